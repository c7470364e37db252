/*
 * Customer storage operations implemented by AllData, covering lookup, creation, update, search by
 * name or id, and search by consultant id.
 */
package db;

import java.util.Collection;

import model.Kunde;

public interface DBKundenInterface {
    Collection kundeSuchen(String name, String ID);
    Kunde getKunde(String kunden_id);
    Kunde createKunde(String name, String id);
    void updateKunde(Kunde k);
	Collection kundenNachBeraterSuchen(String beraterID);
}
