/*
 * Serializable customer record whose public fields are read and written directly by the GUI and
 * model classes. The constructor sets the surname and ID and stamps the creation date.
 */
package model;

import java.io.Serializable;
import java.util.Date;

public class Kunde implements Serializable{

	public String kundenId;
	public String beraterId;
	public String ahvNummer;
	public int bonitaetsstufe;
	public int geschlecht;
	public String einkommenBruttoSFr;
	public int anzMindKinder;
	public String anrede;
	public String titel;
	public String familienName;
	public String vorname;
	public String nameZusatz;
	public String mittelName;
	public int zivilCode;
	public boolean beirat;
	public boolean bevormundet;
	public String vertreter;
	public boolean grenzgaenger;
	public boolean verschollen;
	public boolean inaktiv;
	public Date mutTimeStamp;
	public String mutUserId;
	public boolean contactBit;
	public boolean tvAbfragBit;
	public Date erstelldatum;
	public Date timerDatumfaellig;



	/**
	 * erstelldatum is the moment of construction; the remaining fields keep their Java defaults
	 * until assigned.
	 */
	public Kunde(String name,  String kunden_id) {
		familienName = name;
		kundenId = kunden_id;
		erstelldatum = new Date();
	}

	/**
	 * The ID returned here is also the key used to look up the customer's Adresse.
	 */
	public String getID() {
		return kundenId;
	}

	public void updateKunde(Kunde k){

	}

	public String getName(){
		return familienName;
	}

	public Date getErstellDatum(){
		return erstelldatum;
	}




	public static void main(String[] args ) {



	}



}//Kunde
