/*
 * Model operations used by the GUI: adviser and customer lookup, opening and updating customers,
 * address lookup and listing an adviser's customers.
 */
package model;

import java.util.Collection;

public interface ModelInterface {

	Berater beraterSuchen(String beraterID);

	Collection kundeSuchen(String name, String id);
    
	void kundeEroeffnen(String familienName, String kunden_id);
	
	void updateKunde(Kunde k);
    
    Adresse getAdresse(String kundenId);
    
    Collection kundenNachBeraterSuchen(String beraterID);
}
