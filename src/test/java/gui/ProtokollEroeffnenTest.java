/*
 * Creates protocol files for SCH.EVA from the panel, once without and once with a pending item. It
 * compares each file byte for byte with its template from the classpath.
 */
package gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class ProtokollEroeffnenTest {

	static byte[] vorlage(String name) throws Exception {
		// The templates come from /resources on the classpath; InputStream.readAllBytes needs Java
		// 9 or later.
		InputStream in = ProtokollEroeffnenTest.class.getResourceAsStream("/resources/" + name);
		byte[] b = in.readAllBytes();
		in.close();
		return b;
	}

	@Test
	public void protokollMitUndOhnePendenz() throws Exception {
		StandardLayout sl = TestHilfe.einloggen(TestHilfe.TV_ID, TestHilfe.TV_PASSWORT);
		GUILogic.switchToPanel(GUILogic.PROTOKOLLEROEFFNEN);
		ProtokollEroeffnenPanel panel = (ProtokollEroeffnenPanel) GUILogic.getPanel(GUILogic.PROTOKOLLEROEFFNEN);
		GregorianCalendar heute = new GregorianCalendar();
		// Builds the date part of the file name as day_month_year without leading zeros;
		// Calendar.MONTH counts from 0, hence the +1.
		String datum = heute.get(Calendar.DAY_OF_MONTH) + "_" + (heute.get(Calendar.MONTH) + 1) + "_" + heute.get(Calendar.YEAR);

		// The files go to the working directory; deleting first ensures the compared content comes
		// from this click.
		File ohne = new File("SCH.EVA--" + datum + ".doc");
		ohne.delete();
		panel.kundeID.setText("SCH.EVA");
		// rb2 gives the file name without "--pend" and rb1 the one with it; the status message
		// must name the written file.
		panel.rb2.setSelected(true);
		TestHilfe.klicken(panel, "open");
		assertArrayEquals(vorlage("protokoll-template.doc"), Files.readAllBytes(ohne.toPath()));
		assertTrue(sl.meldung.getText().indexOf(ohne.getName()) >= 0);

		File mit = new File("SCH.EVA--" + datum + "--pend.doc");
		mit.delete();
		panel.kundeID.setText("SCH.EVA");
		panel.rb1.setSelected(true);
		TestHilfe.klicken(panel, "open");
		assertArrayEquals(vorlage("protokoll-template_mit_pend.doc"), Files.readAllBytes(mit.toPath()));
		assertTrue(sl.meldung.getText().indexOf(mit.getName()) >= 0);
	}
}
