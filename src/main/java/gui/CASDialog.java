package gui;

//Interface für alle Dialoge im gui-Paket, damit die call-back Methode mit Meldungen im Übersichtspanel möglich ist
public interface CASDialog
{
	/**
	 * Receives the message text for the overview panel; each dialog in this package implements it.
	 */
	public void setMeldung(String text);
}
