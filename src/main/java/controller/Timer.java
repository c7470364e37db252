package controller;

import gui.GUILogic;
import gui.StandardLayout;
import gui.TimerPanel;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import model.Berater;
import model.Kunde;

/**
 * Klasse welche auf das wissen dass ein bestimmter Kunde ueberfaellig ist
 * das passende Panel anzeigt.
 *
 */
public class Timer {
	
	/**
	 * Methode welche ueberprueft ob bereits uerberfaellige Timer vorhanden sind.
	 * Falls zutreffend, so wird diese anstelle der UebersichtsSeite angezeigt.
	 * @param jb		Layout des Hauptfensters
	 * @param berater	Beraterobjekt welcher eingeloggt ist
	 */
	public static void checkUeberfaelligeKunde(StandardLayout jb ,Berater berater) {
		
		Controller cont = Controller.getInstance();
		Collection sorted = cont.kundenNachBeraterSuchen(berater.getID());
		Iterator it =sorted.iterator();
		
		Kunde k = it.hasNext() ? (Kunde)(it.next()) : null;	
		// 6: Timer-Panel, auch ohne ueberfaellige Kunden ueber die Navigation erreichbar
		TimerPanel tp = (TimerPanel) GUILogic.getPanel(GUILogic.TIMER);
		tp.setKundenCollection(sorted);
		if (k != null && isUeberfaellig(k)) {
			GUILogic.switchToPanel(GUILogic.TIMER);
			System.out.println("Jetztige Zeit: "+new Date().getTime());
			
		} else
			// 1: Hauptmenue
			GUILogic.switchToPanel(GUILogic.HAUPTSEITE);
	}
	
	
	/**
	 * Methode, welche direkt auf die Zeitprioritaet des uebergebenen Kundenobjektes 
	 * zugreift und wissen laesst, ob diese bereits fallig ist. 
	 * @param k		Kundenobjekt
	 * @return		true wenn ueberfaellig, false wenn noch nicht
	 */
	public static boolean isUeberfaellig(Kunde k) {
		long now = new Date().getTime();
		long kTime = k.timerDatumfaellig.getTime();
		
        if (kTime <= now)
			return true;
		return false;	
	}
}
