/*
 * Checks where Meldung shows messages. Run on its own, it reads a code from the console and prints
 * the text. Once a CASDialog is set, both its own messages and the model's go to the dialog.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MeldungTest {

	String gezeigt;

	/**
	 * This anonymous subclass records the last text passed to setMeldung.
	 */
	CASDialog dialog = new CASDialog() {
		public void setMeldung(String text) {
			gezeigt = text;
		}
	};

	@Test
	public void ohneDialogAufDieKonsoleSonstImDialog() {
		// gui.Meldung allein gestartet: Code von der Konsole, Text auf die Konsole
		PrintStream alt = System.out;
		ByteArrayOutputStream konsole = new ByteArrayOutputStream();
		// The code is given in lower case and still resolves to KM10's text, which must end the
		// printed output.
		System.setIn(new ByteArrayInputStream("km10\n".getBytes()));
		System.setOut(new PrintStream(konsole, true));
		try {
			Meldung.main(new String[0]);
		} finally {
			// System.out is restored in finally, so a failure does not leave later tests writing
			// into the buffer.
			System.setOut(alt);
		}
		assertTrue(konsole.toString().trim().endsWith(LoginTest.text("KM10")));

		((Meldung) Meldung.getInstance()).setCASDialog(dialog);
		// Meldungen des Models kommen ebenfalls an
		model.ModelAndMeldungImplementation.getInstance().meldung("KF6", "ABC.D");
		assertEquals(LoginTest.text("KF6") + " ABC.D", gezeigt);

		Meldung.getInstance().meldung("XX1");
		// An unknown code yields "code ist null" followed by the code.
		assertEquals("code ist nullXX1", gezeigt);
		Meldung.getInstance().meldung("PM5", "a.doc");
		// The parameter replaces every [param] in the text.
		assertEquals(LoginTest.text("PM5").replaceAll("\\[param\\]", "a.doc"), gezeigt);
	}
}
