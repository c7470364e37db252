/*
 * Drives the login window started through Start.main. It covers a correct login, a refused
 * password, an unknown ID, and when the reset and login buttons are enabled.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import org.junit.Test;

public class LoginTest {

	/**
	 * Looks up a message code in the resources.Meldung bundle, so the expected texts follow the
	 * bundle's contents.
	 */
	static String text(String code) {
		return ResourceBundle.getBundle("resources.Meldung").getString(code);
	}

	@Test
	public void richtigesPasswortOeffnetHauptfenster() {
		Login login = TestHilfe.starten();
		// klein geschrieben: der erste Buchstabe wird gross gemacht
		TestHilfe.eintippen(login, "b200001", TestHilfe.BERATER_PASSWORT);
		// After login, the main window Login.jf is shown and the login window is disposed.
		assertTrue(Login.jf.isVisible());
		assertFalse(login.isDisplayable());
		assertTrue(TestHilfe.zeigtText(Login.jf.getContentPane(), "Bruno Keller"));
		assertTrue(TestHilfe.zeigtText(Login.jf.getContentPane(), TestHilfe.BERATER_ID));
	}

	@Test
	public void falschesPasswortUndUnbekannteID() {
		Login login = TestHilfe.starten();
		// falsch, aber mit demselben String.hashCode wie das richtige Passwort
		TestHilfe.eintippen(login, TestHilfe.BERATER_ID, "cFrater");
		// A wrong password gives AF12. An unknown ID gives KF3, keeps the window open and empties
		// the ID field.
		assertEquals(text("AF12"), login.meldung.getText());
		TestHilfe.eintippen(login, "X999", TestHilfe.BERATER_PASSWORT);
		assertEquals(text("KF3"), login.meldung.getText());
		assertTrue(login.isDisplayable());
		assertEquals("", login.textf1.getText());
	}

	@Test
	public void knoepfeNurMitText() {
		final Login login = TestHilfe.starten();
		login.textf1.setText(TestHilfe.BERATER_ID);
		// keyReleased updates the buttons: with only an ID, reset is enabled and login stays
		// disabled.
		login.keyReleased(new KeyEvent(login.textf1, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_1, '1'));
		assertTrue(login.buttonRuecksetzen.isEnabled());
		assertFalse(login.buttonEinloggen.isEnabled());
		// Enter ohne Passwort meldet nicht an
		login.keyPressed(new KeyEvent(login.textf1, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		assertTrue(login.isDisplayable());
		// doClick runs in the event thread like a real click; afterwards the ID is cleared and
		// reset is disabled again.
		TestHilfe.imEventThread(new Runnable() {
			public void run() {
				login.buttonRuecksetzen.doClick();
			}
		});
		assertEquals("", login.textf1.getText());
		assertFalse(login.buttonRuecksetzen.isEnabled());
	}

	@Test
	public void falschesPasswortPerKnopfSperrtKnoepfe() {
		final Login login = TestHilfe.starten();
		login.textf1.setText(TestHilfe.BERATER_ID);
		login.textf2.setText("falsch");
		// With both fields filled, the key release enables the login button so doClick takes
		// effect; after the refused password, both buttons are disabled.
		login.keyReleased(new KeyEvent(login.textf2, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_H, 'h'));
		TestHilfe.imEventThread(new Runnable() {
			public void run() {
				login.buttonEinloggen.doClick();
			}
		});
		assertEquals(text("AF12"), login.meldung.getText());
		assertFalse(login.buttonEinloggen.isEnabled());
		assertFalse(login.buttonRuecksetzen.isEnabled());
	}
}
