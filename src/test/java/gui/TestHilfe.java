/*
 * Helpers for the GUI tests: they start the program fresh, find the open login window, type
 * credentials, click panel buttons by action command and search labels for text. Input that
 * triggers listeners runs through imEventThread, which waits until the event thread has handled
 * it, so callers can assert right after.
 */
package gui;

import controller.Start;
import db.Persistent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Startet das Programm wie Start.main und bedient es wie ein Benutzer.
 */
class TestHilfe {

	/**
	 * These are the credentials the tests log in with; the names shown afterwards are Tanja Vogel
	 * for TV_ID and Bruno Keller for BERATER_ID.
	 */
	static final String TV_ID = "T100001";
	static final String TV_PASSWORT = "teamchef";
	static final String BERATER_ID = "B200001";
	static final String BERATER_PASSWORT = "berater";

	/** Startet ohne gespeicherte Daten und gibt das Loginfenster zurueck. */
	static Login starten() {
		// Removing the file means one test's saved changes do not reach the next start.
		new File(Persistent.DB_NAME).delete();
		Start.main(new String[0]);
		return offenesLogin();
	}

	static Login offenesLogin() {
		// Searches from the end of the array and skips disposed frames, so after a logout the new
		// login window is returned instead of a closed one; returns null when none is open.
		Frame[] frames = Frame.getFrames();
		for (int i = frames.length - 1; i >= 0; i--)
			if (frames[i] instanceof Login && frames[i].isDisplayable())
				return (Login) frames[i];
		return null;
	}

	/** Fuehrt die Eingabe wie ein Benutzer im Event-Thread aus. */
	static void imEventThread(Runnable r) {
		// Runnable.run throws no checked exceptions, so the cause is a RuntimeException or an
		// Error such as a failed assertion. Rethrowing it makes the failure surface in the test
		// thread.
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			throw (Error) e.getCause();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** Tippt ID und Passwort und drueckt Enter im Passwortfeld. */
	static void eintippen(final Login login, String id, String passwort) {
		// The field text is set directly; only the Enter key event goes through the event thread.
		login.textf1.setText(id);
		login.textf2.setText(passwort);
		imEventThread(new Runnable() {
			public void run() {
				login.keyPressed(new KeyEvent(login.textf2, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
			}
		});
	}

	static StandardLayout einloggen(String id, String passwort) {
		// Returns the layout that GUILogic holds after the login has handled Enter.
		eintippen(starten(), id, passwort);
		return GUILogic.getStandardLayout();
	}

	static void klicken(CenterPanel panel, String command) {
		// Only the panel's own buttons are searched; an unknown command fails the test with an
		// AssertionError.
		Iterator it = panel.getButtons();
		while (it.hasNext()) {
			final JButton b = (JButton) it.next();
			if (b.getActionCommand().equals(command)) {
				imEventThread(new Runnable() {
					public void run() {
						b.doClick();
					}
				});
				return;
			}
		}
		throw new AssertionError("Knopf fehlt: " + command);
	}

	/**
	 * Searches depth-first through nested containers and matches only exact JLabel text.
	 */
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
