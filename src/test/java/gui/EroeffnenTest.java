/*
 * Opens customers through EroeffnenPanel as a user would, then checks the status messages, the
 * search results and which inputs are refused.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import controller.Controller;
import model.Kunde;

public class EroeffnenTest {

	/**
	 * Fills in the name and ID, then clicks the button whose action command is "open".
	 */
	static void eroeffnen(EroeffnenPanel p, String name, String id) {
		p.Familienname.setText(name);
		p.KundeID.setText(id);
		TestHilfe.klicken(p, "open");
	}

	static boolean gibtEs(String id) {
		// Searches by ID with an empty name; a non-empty result means the customer exists.
		return !Controller.getInstance().kundeSuchen("", id).isEmpty();
	}

	@Test
	public void kundeEroeffnenUndFinden() {
		StandardLayout sl = TestHilfe.einloggen(TestHilfe.TV_ID, TestHilfe.TV_PASSWORT);
		GUILogic.switchToPanel(GUILogic.KUNDENEROEFFNEN);
		EroeffnenPanel p = (EroeffnenPanel) GUILogic.getPanel(GUILogic.KUNDENEROEFFNEN);
		eroeffnen(p, "Neumann", "NEU.MANN");
		assertEquals(LoginTest.text("KM10"), sl.meldung.getText());
		SuchenPanel s = (SuchenPanel) GUILogic.getPanel(GUILogic.KUNDENSUCHENANSEHEN);
		SuchenTest.suchen(s, "neumann", "", "");
		assertEquals("NEU.MANN", SuchenTest.treffer(s));
	}

	@Test
	public void abgelehnteEingabenUndVorhandeneID() {
		StandardLayout sl = TestHilfe.einloggen(TestHilfe.TV_ID, TestHilfe.TV_PASSWORT);
		EroeffnenPanel p = (EroeffnenPanel) GUILogic.getPanel(GUILogic.KUNDENEROEFFNEN);
		eroeffnen(p, "", "LEE.RNAM");
		// KF9 holds a [param] placeholder; removing it leaves the fixed start of the message,
		// which is compared as a prefix.
		assertTrue(sl.meldung.getText().startsWith(LoginTest.text("KF9").replaceAll("\\[param\\]", "")));
		eroeffnen(p, "Zahl1", "ZAH.L");
		eroeffnen(p, "Kurz", "AB");
		// None of the refused inputs (an empty name, a digit in the name, a two-letter ID) may
		// create a customer.
		assertTrue(!gibtEs("LEE.RNAM") && !gibtEs("ZAH.L") && !gibtEs("AB"));

		// SCH.EVA already exists, so the message is KF6 followed by the ID, and the stored family
		// name stays "Schmid".
		eroeffnen(p, "Anders", "SCH.EVA");
		assertEquals(LoginTest.text("KF6") + " SCH.EVA", sl.meldung.getText());
		Kunde k = (Kunde) Controller.getInstance().kundeSuchen("", "SCH.EVA").iterator().next();
		assertEquals("Schmid", k.familienName);

		// reset empties the ID field, and abbrechen returns to the main page.
		TestHilfe.klicken(p, "reset");
		assertEquals("", p.KundeID.getText());
		TestHilfe.klicken(p, "abbrechen");
		assertEquals(GUILogic.getPanel(GUILogic.HAUPTSEITE), sl.mainContentPanel.getComponent(0));
	}
}
