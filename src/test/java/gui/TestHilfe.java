package gui;

import controller.Start;
import db.Persistent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Startet das Programm wie Start.main und bedient es wie ein Benutzer.
 */
class TestHilfe {

	static final String TV_ID = "T100001";
	static final String TV_PASSWORT = "teamchef";
	static final String BERATER_ID = "B200001";
	static final String BERATER_PASSWORT = "berater";

	/** Startet ohne gespeicherte Daten und gibt das Loginfenster zurueck. */
	static Login starten() {
		new File(Persistent.DB_NAME).delete();
		Start.main(new String[0]);
		return offenesLogin();
	}

	static Login offenesLogin() {
		Frame[] frames = Frame.getFrames();
		for (int i = frames.length - 1; i >= 0; i--)
			if (frames[i] instanceof Login && frames[i].isDisplayable())
				return (Login) frames[i];
		return null;
	}

	/** Tippt ID und Passwort und drueckt Enter im Passwortfeld. */
	static void eintippen(Login login, String id, String passwort) {
		login.textf1.setText(id);
		login.textf2.setText(passwort);
		login.keyPressed(new KeyEvent(login.textf2, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
	}

	static StandardLayout einloggen(String id, String passwort) {
		eintippen(starten(), id, passwort);
		return GUILogic.getStandardLayout();
	}

	static void klicken(CenterPanel panel, String command) {
		Iterator it = panel.getButtons();
		while (it.hasNext()) {
			JButton b = (JButton) it.next();
			if (b.getActionCommand().equals(command)) {
				b.doClick();
				return;
			}
		}
		throw new AssertionError("Knopf fehlt: " + command);
	}

	static boolean zeigtText(Container c, String text) {
		Component[] comps = c.getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof JLabel && text.equals(((JLabel) comps[i]).getText()))
				return true;
			if (comps[i] instanceof Container && zeigtText((Container) comps[i], text))
				return true;
		}
		return false;
	}
}
