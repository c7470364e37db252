/*
 * Serializable address record kept in public fields. The constants give the codes for verwendung
 * and versandArt.
 */
package model;

import java.io.Serializable;
import java.util.Date;

public class Adresse implements Serializable{
public static final int VERWENDUNG_KUNDE=0;
public static final int VERWENDUNG_POT_KUNDE=1;

public static final int VERSANDART_EMAIL=0;
public static final int VERSANDART_FAX=1;
public static final int VERSANDART_POST=2;
public static final int VERSANDART_KEINE=4;

    public  String adrId ;
    public  String kundenId;
    public  int verwendung;
    public  String adresssprache;
    public  String anrede;
    public  String titel;
    public  boolean banklag;
    public  String briefName;
    public  String briefVorname;
    public  String hausNr;
    public  String briefOrt;
    public  String briefLand;
    public  String briefPlz;
    public  int briefPostfach;
    public  boolean gueltigeWerbeAdr;
    public  int versandArt;
    public  boolean inaktiv;
    public  Date mutTimeStamp ;
    public  String mutUserId;

	/**
	 * Only adrId is set; every other field keeps its Java default until assigned.
	 */
	public Adresse(String adr_id) {
		adrId = adr_id;
	}

	/**
	 * Both parameters are ignored. The result joins briefVorname and briefName with no separator,
	 * e.g. "Anna" and "Muster" give "AnnaMuster", and is also printed to stdout.
	 */
	public String getName(String adrId, String personenId){
		String ganzerName = briefVorname+briefName;
		System.out.println(ganzerName);
		return ganzerName;
	}


	public String getID() {
		return adrId;
	}
}//Adresse
