/*
 * Singleton that forwards model calls to the AllData singleton and message calls to gui.Meldung.
 * It adds only logging of search terms and the default empty message parameter.
 */
package model;

import db.AllData;
import db.DemoData;

import gui.MeldungInterface;

import java.util.Collection;

public class ModelAndMeldungImplementation implements MeldungInterface, ModelInterface {

	private static ModelAndMeldungImplementation theInstance;
	
	/**
	 * Implementation as Singleton
	 */
	public static ModelAndMeldungImplementation getInstance() {
		// The instance is created lazily on the first call and returned on every later call.
		if (theInstance == null)
			theInstance = new ModelAndMeldungImplementation();
		return theInstance;
	}

	public Berater beraterSuchen(String beraterID) {
		return AllData.getInstance().getBerater(beraterID);
	}
	
	public void kundeEroeffnen(String familienName,  String kundenId) {
		AllData.getInstance().createKunde(familienName, kundenId);
	}
	
	public void updateKunde(Kunde k){
		AllData.getInstance().updateKunde(k);
		
	}


	public Collection kundeSuchen(String name,  String kunden_id) {
		// The search terms are printed to stdout before the lookup is delegated.
		System.out.println("Model :"+name+" "+kunden_id);
		return AllData.getInstance().kundeSuchen(name, kunden_id);
	}
	
	public void generateDemoData() {
		new DemoData();
	}
	
	public Adresse getAdresse(String kundenId) {
		return AllData.getInstance().adresseSuchen(kundenId);
	}

	public void meldung(String code, String param) {
		gui.Meldung.getInstance().meldung(code, param);
	}

	public void meldung(String code) {
		// A code without a parameter is sent on with an empty parameter string.
		meldung(code, "");
	}


	public Collection kundenNachBeraterSuchen(String beraterID){
		return AllData.getInstance().kundenNachBeraterSuchen(beraterID);
	}
}//model.ModelAndMeldungImplementation
