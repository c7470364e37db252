package controller;

import gui.Meldung;
import gui.TimeLabel;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;

import model.Berater;
import model.Kunde;
import model.ModelAndMeldungImplementation;
import resources.Res;

/**
 * 
 * Implementiert die Kontrollerfunktionen.
 *
 */
public class Controller implements ControllerInterface{
	private static final String RESOURCE_FOLDER = "/resources";
	private String berater_id;
	private String berater_passwort;
	private static Controller theInstance;
	private Plausibilisator plausi;
	
	ModelAndMeldungImplementation model = ModelAndMeldungImplementation.getInstance();
	//Meldungen an den Benutzer
	Meldung guimeldung = (Meldung) Meldung.getInstance();
	
	/**
	 * Creates a new Controller
	 */
	public Controller() {
		super();
		plausi = new Plausibilisator();
	}

	public Berater login(String berater_id, String berater_passwort){
		this.berater_id = berater_id;
		this.berater_passwort = berater_passwort;
		Berater berater = model.beraterSuchen(this.berater_id);
		if(berater==null){//Berater nicht gefunden
			guimeldung.meldung("KF3");
			return null;
		}
		if(passwortPruef(berater))
			return berater;
		else{//Passwort nicht korrekt
			guimeldung.meldung("AF12");
			return null;
		}
	}
	
	/**
	 * Methode zum pruefen des Password gegenuber dem Beraterobjekt
	 * @param berater	Beraterobjekt aus dem Model
	 * @return	false bei falsch, true bei korrekt	
	 */
	public boolean passwortPruef(Berater berater) {
		if(MessageDigest.isEqual(berater.getPasswordHash(), Berater.hashPasswort(this.berater_passwort, berater.pwSalt)))
			return true;
		else
			return false;
	}
	
	
	/**
	 * Methode zum Suchen von Kunden.
	 * Kunden stehen nach jeder Suche nach Namen sortiert in einer Collection bereit.
	 * @param searchterm
	 * @param name_id
	 * @return			sortierte Collection mit Kundenobjekten oder null
	 */
	public Collection kundeSuchen(String searchterm, String name_id) { //z.B. "James Bond", "007"
		return sort(model.kundeSuchen(searchterm, name_id), ControllerInterface.SORT_BY_NAME);
	}

	/** 
	 * Neuerstellung eines Kundens.
	 * Returns void!
	 * A message will be issued by this method, so
	 * no need to deal with the outcome programmatically.	
	 * @param String name
	 * @param String kundenID
	 *
	 */
	public void kundeEroeffnen(String name, String kundenID) {
		if (!plausi.kundenNamenPlausi(name)) {
			guimeldung.meldung("KF9", Res.getText("eroeff.kfamname"));
			return;
		}
		if (!plausi.kundenIDPlausi(kundenID)) {
			guimeldung.meldung("KF9", Res.getText("eroeff.KID"));
			return;
		}
		// eine vorhandene ID meldet das Model mit KF6
		boolean neu = model.kundeSuchen("", kundenID).isEmpty();
		model.kundeEroeffnen(name, kundenID);
		if (neu) guimeldung.meldung("KM10");
	}
		

	/**
	 * @see controller.ControllerInterface#sort(java.util.Collection, int)
	 */
	public Collection sort(Collection col, int sortorder) {
		if(col == null) return null;
		Iterator it;
		Kunde k;
		String key;
		TreeMap bykey = new TreeMap();
		int counter = 1;

		for(it=col.iterator(); it.hasNext();) {
			k = (Kunde) it.next();
			switch(sortorder) {
				case ControllerInterface.SORT_BY_NAME:
					key = k.getName();
					break;
				case ControllerInterface.SORT_BY_DATE:
					key = k.getErstellDatum().toString();
					break;
				case ControllerInterface.SORT_BY_FAELLIG:
					key = k.timerDatumfaellig.getTime() + "";
					break;
				default:
					return col;
			}
			key = key + counter;
			bykey.put(key,k);
			counter++;
		}
		return kundeArrayListCollection(bykey.values());
	}
	
	private Collection kundeArrayListCollection(Collection old) {
		Iterator it;
		ArrayList ret = new ArrayList();
		
		if(old == null) return old;
		
		for(it = old.iterator(); it.hasNext();) {
			ret.add(it.next());
		}
		return ret;
	}

	/**
	 * @see controller.ControllerInterface#updateKunde(model.Kunde)
	 */
	public void updateKunde(Kunde k) {
		model.updateKunde(k);
	}

	/* (non-Javadoc)
	 * Singleton use
	 */
	public static Controller getInstance() {
		if(theInstance == null)
			theInstance = new Controller();
		return theInstance;
	}

	/**
	 * @see controller.ControllerInterface#kundenNachBeraterSuchen(java.lang.String)
	 */
	public Collection kundenNachBeraterSuchen(String berater_id) {
		return sort(model.kundenNachBeraterSuchen(berater_id), ControllerInterface.SORT_BY_FAELLIG);
	}

	/**
	 * @see controller.ControllerInterface#protokollEroeffnen(java.lang.String, boolean)
	 */
	/*
	 * Kopiert die passende Protokollvorlage aus dem Resource-Ordner
	 * in eine neue Datei, benannt nach Kunde und Datum.
	 */
	public void protokollEroeffnen(String kundeID, boolean pend)
		throws IOException
	{
			String datum = new TimeLabel(TimeLabel.TYPE_DATE).getDateString();
			datum = datum.replace('.', '_');
	
			String temppend = "protokoll-template_mit_pend.doc";
			String temp = "protokoll-template.doc";

			File destination;
			String inFileName;
			if(pend){
			//Initialisieren des File
			destination = new File(kundeID + "--" + datum + "--pend" + ".doc");
			inFileName = temppend;
			}else{
			destination = new File(kundeID + "--" + datum + ".doc");
			inFileName = temp;						
			}
			String fileName = destination.getName();
			InputStream fis = Controller.class.getResourceAsStream(RESOURCE_FOLDER + "/" + inFileName);
			BufferedInputStream bis = new BufferedInputStream(fis);

			//File Output, new and not append
			FileOutputStream 	fos = new FileOutputStream(destination);
			BufferedOutputStream bos = new BufferedOutputStream(fos);
    
			//Protokoll schreiben
			int b = 0;
			while((b = bis.read()) != -1)
					bos.write(b);
			bos.flush();
	
			//Output
			bis.close();
			bos.close();
	
			guimeldung.meldung("PM5", fileName);
			return;
	}
	
	public static void main(String[] args) {	
		
	}
}
