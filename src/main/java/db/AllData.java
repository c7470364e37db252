/*
 * Holds every customer, address, consultant, pending task, account and protocol in one
 * serializable singleton, with one HashMap per entity type keyed by its id string. getInstance
 * loads the whole object graph through Persistent on first use. Every create, update and remove
 * that stores or removes an entry then calls Persistent.save, which writes the entire instance
 * back to disk. For an id that is already taken, the create methods return the existing entry. All
 * of them except createAdresse also report the duplicate through ModelAndMeldungImplementation
 * with a message code. Searches beyond a plain get are linear scans over the map values.
 */
package db;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import model.Adresse;
import model.Berater;
import model.Konto;
import model.Kunde;
import model.ModelAndMeldungImplementation;
import model.Pendenz;
import model.Protokoll;

public class AllData implements DBKundenInterface, DBAdresseInterface,
	DBBeraterInterface, DBPendenzenInterface, DBKontoInterface, DBProtokollInterface, Serializable {

	/**
	 * Static, so it is not part of the serialized state; getInstance sets it once, either from the
	 * stored file or as a fresh empty instance.
	 */
	private static AllData theInstance = null;

	/**
	 * One map per entity type, each keyed by the entity's id string; these maps are what
	 * Persistent writes and reads as a whole.
	 */
	HashMap kunden = new HashMap();
	HashMap adressen = new HashMap();
	HashMap berater = new HashMap();
	HashMap pendenzen = new HashMap();
	HashMap konten = new HashMap();
	HashMap protokolle = new HashMap();
	/**
	 * Singleton!
	 */
	private AllData() {
	}

	/**
	 * Liest beim ersten Aufruf die gespeicherten Daten, ohne Datei beginnt sie leer.
	 */
	public static AllData getInstance() {
		// Any failure while loading, such as a missing file on first start or an unreadable
		// stream, falls back to an empty instance. Nothing is written until the first create,
		// update or remove.
		if (theInstance == null) {
			try {
				theInstance = Persistent.load();
			} catch (Exception e) {
				theInstance = new AllData();
			}
		}
		return theInstance;
	}

	/**
	 * DBKundenInterface *
	 */
	public Collection kundeSuchen(String name, String kunden_id) {

		ArrayList ret = new ArrayList();		
		// l is only used after name is known to be non-empty, so l-1 never drops below zero.
		int l = name.length();
		Iterator it = kunden.values().iterator();
		// The id search takes precedence: when kunden_id is non-empty the name is ignored and the
		// result holds zero or one customer. When both strings are empty the method returns null
		// rather than an empty collection.
		if(!kunden_id.equals("")){
			if(kunden.get(kunden_id) != null) ret.add(kunden.get(kunden_id));
			return ret;
		} if(!name.equals("")){
			// Scans all customers. For example "ab*" keeps every customer whose familienName
			// starts with "AB", ignoring case, while "Abc" keeps only those whose getName() equals
			// it, ignoring case.
			while (it.hasNext()) {
				Kunde k = (Kunde) it.next();
				
				// a trailing '*' searches by family name prefix
				if(name.substring(l-1).equals("*")){
					if(k.familienName.toUpperCase().startsWith(name.substring(0, l-1).toUpperCase())){
						ret.add(k);
					} 
					
					} else {
					if(k.getName().toUpperCase().equals(name.toUpperCase())){
						ret.add(k);
					}
				}				
			}
			return ret;			
		} else return null;
	}
	
	/**
	 * Returns the first address that matches kundenId and is not inactive. HashMap iteration order
	 * is unspecified, so if one customer has several active addresses, any of them may come back.
	 */
	public Adresse adresseSuchen(String kundenId){
		Iterator it = adressen.values().iterator();
		while (it.hasNext()) {
			Adresse a = (Adresse) it.next();
			if(a.kundenId.equals(kundenId)){
				if(!a.inaktiv){
					return a;
				}
			}
		}
		// With no active match the caller gets a newly constructed Adresse instead of null; this
		// method does not put it into the adressen map.
		return new Adresse("");
			
	}
	

	public Kunde getKunde(String kunden_id) {
		return (Kunde) kunden.get(kunden_id);
	}

	public Adresse getAdresse(String adr_id) {

		return (Adresse) adressen.get(adr_id);
	}

	public Berater getBerater(String berater_id) {
		return (Berater) berater.get(berater_id);
	}

	public Pendenz getPendenz(String pendenz_id) {
		return (Pendenz) pendenzen.get(pendenz_id);
	}

	public Konto getKonto(String konto_id) {
		return (Konto) konten.get(konto_id);
	}
	public Protokoll getProtokoll(String protokoll_id) {
		return (Protokoll) protokolle.get(protokoll_id);
	}

	/**
	 * For an existing id, message code KF6 is reported and the stored customer is returned
	 * unchanged, without saving; the name argument is then ignored.
	 */
	public Kunde createKunde(String name, String kunden_id) {

		Kunde vorhanden = (Kunde) kunden.get(kunden_id);
		if (vorhanden != null) {
			ModelAndMeldungImplementation mm = ModelAndMeldungImplementation
				.getInstance();
			mm.meldung("KF6", kunden_id);
			return vorhanden;
		}
		Kunde k = new Kunde(name, kunden_id);
		kunden.put(kunden_id, k);
		// Saves the complete database, not just the new customer, so every create costs a full
		// serialization.
		Persistent.save();
		return k;
	}

	/**
	 * Unlike the other create methods, a duplicate id here is returned silently, with no message.
	 */
	public Adresse createAdresse(String adr_id) {

		Adresse vorhanden = (Adresse) adressen.get(adr_id);
		if (vorhanden != null)
			return vorhanden;
		Adresse a = new Adresse(adr_id);
		adressen.put(adr_id, a);
		Persistent.save();
		return a;
	}

	/**
	 * Same duplicate handling as createKunde, with code KF7 for consultants; createPendenz,
	 * createKonto and createProtokoll use PF9, KF8 and PF7.
	 */
	public Berater createBerater(String berater_id) {

		Berater vorhanden = (Berater) berater.get(berater_id);
		if (vorhanden != null) {
			ModelAndMeldungImplementation mm = ModelAndMeldungImplementation
				.getInstance();
			mm.meldung("KF7", berater_id);
			return vorhanden;
		}
		Berater b = new Berater(berater_id);
		berater.put(berater_id, b);
		Persistent.save();
		return b;
	}
	public Pendenz createPendenz(String pendenz_id) {

		Pendenz vorhanden = (Pendenz) pendenzen.get(pendenz_id);
		if (vorhanden != null) {
			ModelAndMeldungImplementation mm = ModelAndMeldungImplementation
				.getInstance();
			mm.meldung("PF9", pendenz_id);
			return vorhanden;
		}
		Pendenz p = new Pendenz(pendenz_id);
		pendenzen.put(pendenz_id, p);
		Persistent.save();
		return p;
	}
	public Konto createKonto(String konto_id) {

		Konto vorhanden = (Konto) konten.get(konto_id);
		if (vorhanden != null) {
			ModelAndMeldungImplementation mm = ModelAndMeldungImplementation
				.getInstance();
			mm.meldung("KF8", konto_id);
			return vorhanden;
		}
		Konto k = new Konto(konto_id);
		konten.put(konto_id, k);
		Persistent.save();
		return k;
	}
	public Protokoll createProtokoll(String protokoll_id) {

		Protokoll vorhanden = (Protokoll) protokolle.get(protokoll_id);
		if (vorhanden != null) {
			ModelAndMeldungImplementation mm = ModelAndMeldungImplementation
				.getInstance();
			mm.meldung("PF7", protokoll_id);
			return vorhanden;
		}
		Protokoll p = new Protokoll(protokoll_id);
		protokolle.put(protokoll_id, p);
		Persistent.save();
		return p;
	}
	
	

	public void updateKunde(Kunde k) {

		Kunde temp = (Kunde) kunden.get(k);
		if (temp != null)
			return;
		// Puts k under k.getID(), replacing whatever was stored for that id, and saves the whole
		// database; the other update methods follow the same steps for their own map.
		kunden.put(k.getID(), k);
		Persistent.save();
	}
	public void updateAdresse(Adresse a) {

		Adresse temp = (Adresse) adressen.get(a);
		if (temp != null)
			return;
		adressen.put(a.getID(), a);
		Persistent.save();
	}

	public void updateBerater(Berater b) {

		Berater temp = (Berater) berater.get(b);
		if (temp != null)
			return;
		berater.put(b.getID(), b);
		Persistent.save();
	}
	public void updatePendenz(Pendenz p) {

		Pendenz temp = (Pendenz) pendenzen.get(p);
		if (temp != null)
			return;
		pendenzen.put(p.getID(), p);
		Persistent.save();
	}
	public void updateKonto(Konto k) {

		Konto temp = (Konto) konten.get(k);
		if (temp != null)
			return;
		konten.put(k.getID(), k);
		Persistent.save();
	}
	public void updateProtokoll(Protokoll p) {

		Protokoll temp = (Protokoll) protokolle.get(p);
		if (temp != null)
			return;
		protokolle.put(p.getID(), p);
		Persistent.save();
	}
	
	public void removeBerater(String berater_id){
		// Only the consultant entry is removed; customers whose beraterId refers to it keep that
		// value. Removing an unknown id still triggers a save.
		berater.remove(berater_id);
		Persistent.save();
	}

	// auxiliary methods section
	public Collection kundenNachBeraterSuchen(String beraterID) {
		// Collects every customer whose beraterId equals beraterID, ignoring case. A customer with
		// a null beraterId never matches, and no match gives an empty list, never null.
		ArrayList ret = new ArrayList();
		Iterator it = kunden.values().iterator();
		while (it.hasNext()){
			Kunde k = (Kunde)it.next();
			if (beraterID.equalsIgnoreCase(k.beraterId)){
				ret.add(k);
			}
		}
		return ret;
	}
}
