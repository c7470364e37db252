/*
 * Logs in and presses logout on the main page. It then checks that the main window is disposed and
 * that a new, visible login window appears. That window must accept a different user, whose name
 * then shows in a new main window.
 */
package gui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;

import org.junit.Test;

public class AbmeldenTest {

	@Test
	public void abmeldenOeffnetNeuesLogin() {
		TestHilfe.einloggen(TestHilfe.BERATER_ID, TestHilfe.BERATER_PASSWORT);
		JFrame hauptfenster = Login.jf;
		TestHilfe.klicken(GUILogic.getPanel(GUILogic.HAUPTSEITE), "logout");
		assertFalse(hauptfenster.isDisplayable());
		Login neues = TestHilfe.offenesLogin();
		assertNotNull(neues);
		assertTrue(neues.isVisible());
		// das neue Login nimmt wieder Anmeldungen an
		TestHilfe.eintippen(neues, TestHilfe.TV_ID, TestHilfe.TV_PASSWORT);
		assertNotSame(hauptfenster, Login.jf);
		assertTrue(TestHilfe.zeigtText(Login.jf.getContentPane(), "Tanja Vogel"));
	}
}
