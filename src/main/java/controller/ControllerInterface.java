package controller;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;

import model.Berater;
import model.Kunde;

/**
 * Schnittstelle der Kontrollerfunktionen.
 *
 * 
 */
public interface ControllerInterface {
	//For the sort method:
	public final static int SORT_BY_NAME = 1;
	public final static int SORT_BY_DATE = 2;
	public final static int SORT_BY_FAELLIG = 3;
	
	/**
	 * Methode zum einloggen in das Programm.
	 * 
	 * @param berater_id		Beraterkuerzel beim einloggen
	 * @param berater_passwort	Passwort beim einloggen
	 * @return 	ein Berater Objekt oder null
	 */
	public Berater login(String berater_id, String berater_passwort);
	
	/**
	 * Methode zum Suchen von Kunden.
	 * Kunden stehen nach jeder Suche sortiert in einer Collection bereit.
	 * @param searchterm
	 * @param name_id
	 * @return			sortierte Collection mit Kundenobjekten oder null
	 */
	public Collection kundeSuchen(String searchterm, String name_id); //z.B. "James Bond", "007"
	
	
	/**
	 * Methode fuer das Neuerstellen eines Kundens.
	 * Returns void!
	 * A message will be issued by this method, so
	 * no need to deal with the outcome programmatically.	
	 * 
	 * @param String name
	 * @param String kundenID
	 *
	 */
	public void kundeEroeffnen(String name, String kundenID);
	

	/**
	 * Sortiert gegebene Kundensammlung aufgrund reserveriertem attributen der Kundenobjekte
	 * 
	 * @param col	die unsortierte Kundensammlung
	 * @param sortorder	ControllerInterface.SORT_BY_xxxxx
	 * @return	sortierte Collection mit Kundeobjekten
	 */
	public Collection sort(Collection col, int sortorder);
	
	/**
	 *	Updatet Kundenobjekte in der Datenbank.
	 * @param k		zu updatende Kundenobjekt
	 */
	public void updateKunde(Kunde k);
	
	/**
	 * Gibt alle Kunden des Beraters nach Faelligkeitsdatum sortiert zurueck.
	 * @param berater_id betreffenden Berater
	 * @return Sortierte Kundencollection
	 */
	public Collection kundenNachBeraterSuchen(String berater_id);
	
	/**
	 * Erzeugt das Protokoll fuer neu Kundentermine
	 * 
	 * @param kundeID	des betreffenden Kunden
	 * @param pend true wenn pendenzvorgang
	 * 
	*/
	public void protokollEroeffnen(String kundeID, boolean pend)
		throws FileNotFoundException, IOException;
}
