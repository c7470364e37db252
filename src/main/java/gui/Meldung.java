package gui;

import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Lazily created singleton. Texts come from the German bundle resources.Meldung and are shown in
 * the current CASDialog.
 */
public class Meldung implements MeldungInterface{

	HashMap mess;
	ResourceBundle myResource;
	Locale currentLocale = new Locale("de");
	static SysTools sys = new SysTools();
	CASDialog casd;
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
	 * setCASDialog must be called before any message, since casd starts as null.
	 */
	public void meldung(String code){
		String mes = myResource.getString(code);
		if (mes==null)
			casd.setMeldung(new StringBuffer("code ist null").append(code).toString());
		else casd.setMeldung(mes);
	}
	public void meldung(String code, String param){
		String mes = myResource.getString(code);
		if (mes==null){
			casd.setMeldung(new StringBuffer(String.valueOf(code)).append(param).toString());
		}
		else if(mes.indexOf("[param]")>=0){
			casd.setMeldung(mes.replaceAll("\\[param\\]", param));
		}
		else casd.setMeldung (new StringBuffer(String.valueOf(mes)).append(" ").append(param).toString());
	}

	public void setCASDialog (CASDialog casd){
		this.casd = casd;
	}
	
	/**
	 * Reads a code, uppercases it and shows its message.
	 */
	public static void main (String[] args){
		MeldungInterface mld = getInstance ();
		
		String mel = sys.inputString ("Fehlermeldung eingeben");
		String me = mel.toUpperCase();
		mld.meldung(me);
	}


}
