/*
 * Reports a message by code, optionally with one parameter for its text.
 */
package gui;

public interface MeldungInterface {

	public void meldung(String code);
	public void meldung(String code, String param);
	
}
