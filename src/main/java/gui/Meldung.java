/*
 * Turns message codes into texts from the German resources.Meldung bundle and passes them to the
 * current CASDialog; one shared instance is created lazily by getInstance, and setCASDialog
 * replaces the console printer the dialog field starts with.
 */
package gui;

import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

public class Meldung implements MeldungInterface{

	HashMap mess;
	ResourceBundle myResource;
	Locale currentLocale = new Locale("de");
	static SysTools sys = new SysTools();
	// ohne Dialog gehen die Meldungen auf die Konsole
	CASDialog casd = new CASDialog() {
		public void setMeldung(String text) {
			System.out.println(text);
		}
	};
	static Meldung theInstance = null;	
	
	private Meldung(){
		mess = new HashMap();
		myResource = ResourceBundle.getBundle ("resources.Meldung", currentLocale);
	}
	
	public static MeldungInterface getInstance(){
		if (theInstance == null) theInstance = new Meldung ();
		return theInstance;
	}
	/**
	 * Until setCASDialog is called, messages are printed to standard output. An unknown code
	 * yields the "code ist null" text.
	 */
	public void meldung(String code){
		String mes = myResource.containsKey(code) ? myResource.getString(code) : null;
		if (mes==null)
			casd.setMeldung("code ist null" + code);
		else casd.setMeldung(mes);
	}
	public void meldung(String code, String param){
		String mes = myResource.containsKey(code) ? myResource.getString(code) : null;
		if (mes==null){
			// An unknown code shows code and parameter run together, with no space between them.
			casd.setMeldung(code + param);
		}
		else if(mes.indexOf("[param]")>=0){
			casd.setMeldung(mes.replace("[param]", param));
		}
		else casd.setMeldung (mes + " " + param);
	}

	public void setCASDialog (CASDialog casd){
		this.casd = casd;
	}
	
	public static void main (String[] args){
		MeldungInterface mld = getInstance ();
		
		String mel = sys.inputString ("Fehlermeldung eingeben");
		String me = mel.toUpperCase();
		mld.meldung(me);
	}


}
