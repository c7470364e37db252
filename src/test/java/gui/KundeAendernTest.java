/*
 * Drives the customer change panel from the search panel and checks the result on the display
 * panel. It covers field values, gender and mailing choice, and a refused empty number field. It
 * also covers the mailing lock for a banklagernd customer. Finally, it checks that a customer
 * created without adviser or address can be changed and does not disturb a later login.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import controller.Controller;
import resources.Res;

public class KundeAendernTest {

	/** Sucht im Panel nach der ID, waehlt den Treffer und drueckt den Knopf. */
	static void waehlen(int panel, String id, String knopf) {
		// The search must find at least one row, since row 0 is selected before the button is
		// clicked.
		SuchenPanel p = (SuchenPanel) GUILogic.getPanel(panel);
		SuchenTest.suchen(p, "", id, "");
		p.tabelle.table.setRowSelectionInterval(0, 0);
		TestHilfe.klicken(p, knopf);
	}

	@Test
	public void aendernUndAnzeigen() {
		StandardLayout sl = TestHilfe.einloggen(TestHilfe.TV_ID, TestHilfe.TV_PASSWORT);
		waehlen(GUILogic.KUNDENSUCHENAENDERN, "SCN.LUKA", "change");
		KundeAendern ka = (KundeAendern) GUILogic.getPanel(GUILogic.KUNDEAENDERN);
		assertEquals("SCN.LUKA", ka.lKundenId.getText());
		// The panel is filled from the stored customer when it opens.
		assertTrue(ka.seMale.isSelected());
		// ein leeres Zahlenfeld wird gemeldet und aendert nichts
		String vorname = ka.tVorname.getText();
		ka.tVorname.setText("Lukas");
		// An empty tZivilcode triggers KF9, compared without its [param] placeholder; reset then
		// restores the stored first name.
		ka.tZivilcode.setText("");
		TestHilfe.klicken(ka, "change");
		assertTrue(sl.meldung.getText().startsWith(LoginTest.text("KF9").replace("[param]", "")));
		TestHilfe.klicken(ka, "reset");
		assertEquals(vorname, ka.tVorname.getText());
		ka.tVorname.setText("Lukas");
		ka.seFemale.setSelected(true);
		ka.tBriefOrt.setText("Lausanne");
		ka.tMindJaehrKind.setText("2");
		// E-Mail statt Post gewaehlt
		ka.post.setSelected(true);
		ka.email.setSelected(true);
		assertFalse(ka.post.isSelected());
		TestHilfe.klicken(ka, "change");

		// Reopening through the display panel shows what was stored, not what the change panel
		// still holds.
		waehlen(GUILogic.KUNDENSUCHENANSEHEN, "SCN.LUKA", "client");
		KundeAnzeigen an = (KundeAnzeigen) GUILogic.getPanel(GUILogic.KUNDEANZEIGEN);
		assertEquals("Lukas", an.tVorname.getText());
		assertEquals(Res.getText("show.female"), an.tGeschlecht.getText());
		assertEquals("Lausanne", an.tBriefOrt.getText());
		assertEquals("2", an.tMindJaehrKind.getText());
		assertEquals(Res.getText("show.email"), an.tVersandArt.getText());
	}

	@Test
	public void banklagerndSperrtVersandartNurFuerDiesenKunden() {
		TestHilfe.einloggen(TestHilfe.TV_ID, TestHilfe.TV_PASSWORT);
		waehlen(GUILogic.KUNDENSUCHENAENDERN, "GRA.RETO", "change");
		KundeAendern ka = (KundeAendern) GUILogic.getPanel(GUILogic.KUNDEAENDERN);
		// Setting bJa and saving disables post. The lock survives reset, which also leaves email
		// unselected.
		ka.bJa.setSelected(true);
		TestHilfe.klicken(ka, "change");
		assertFalse(ka.post.isEnabled());
		TestHilfe.klicken(ka, "reset");
		assertFalse(ka.post.isEnabled());
		assertFalse(ka.email.isSelected());
		// Opening another customer re-enables post and shows that customer's own email choice, so
		// the lock applies only to GRA.RETO.
		waehlen(GUILogic.KUNDENSUCHENAENDERN, "SCH.EVA", "change");
		assertTrue(ka.post.isEnabled());
		assertTrue(ka.email.isSelected());
	}

	@Test
	public void neuerKundeOhneBeraterUndAdresse() {
		TestHilfe.einloggen(TestHilfe.TV_ID, TestHilfe.TV_PASSWORT);
		// The customer is created through the controller directly, so it has no adviser and no
		// address yet.
		Controller.getInstance().kundeEroeffnen("Neumann", "NEU.MANN");
		waehlen(GUILogic.KUNDENSUCHENAENDERN, "NEU.MANN", "change");
		KundeAendern ka = (KundeAendern) GUILogic.getPanel(GUILogic.KUNDEAENDERN);
		ka.tBriefFamilienName.setText("Neumann");
		ka.tBriefOrt.setText("Olten");
		TestHilfe.klicken(ka, "change");

		waehlen(GUILogic.KUNDENSUCHENANSEHEN, "NEU.MANN", "client");
		KundeAnzeigen an = (KundeAnzeigen) GUILogic.getPanel(GUILogic.KUNDEANZEIGEN);
		assertEquals("Olten", an.tBriefOrt.getText());

		// ein Kunde ohne Berater stoert das erneute Anmelden nicht
		TestHilfe.klicken(GUILogic.getPanel(GUILogic.HAUPTSEITE), "logout");
		TestHilfe.eintippen(TestHilfe.offenesLogin(), TestHilfe.BERATER_ID, TestHilfe.BERATER_PASSWORT);
		assertTrue(TestHilfe.zeigtText(Login.jf.getContentPane(), "Bruno Keller"));
	}
}
