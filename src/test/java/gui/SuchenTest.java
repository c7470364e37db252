/*
 * Checks customer search by name pattern, ID and adviser, as well as the result message, the
 * no-hit case and cancelling.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ResourceBundle;

import org.junit.Test;

import resources.Res;

public class SuchenTest {

	/**
	 * Fills KM7's [param] with the hit count or the no-hit text.
	 */
	static String km7(String param) {
		return ResourceBundle.getBundle("resources.Meldung").getString("KM7").replaceAll("\\[param\\]", param);
	}

	static void suchen(SuchenPanel p, String name, String id, String berater) {
		p.Familienname.setText(name);
		p.KundeID.setText(id);
		p.BeraterID.setText(berater);
		TestHilfe.klicken(p, "search");
	}

	/**
	 * Column 2 of the table model holds the customer ID; the IDs are joined with single spaces in
	 * row order.
	 */
	static String treffer(SuchenPanel p) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < p.tabelle.myModel.getRowCount(); i++)
			sb.append(p.tabelle.myModel.getValueAt(i, 2)).append(' ');
		return sb.toString().trim();
	}

	@Test
	public void sucheNachNamePraefixIdUndBerater() {
		StandardLayout sl = TestHilfe.einloggen(TestHilfe.TV_ID, TestHilfe.TV_PASSWORT);
		SuchenPanel p = (SuchenPanel) GUILogic.getPanel(GUILogic.KUNDENSUCHENANSEHEN);
		// "me*" matches names starting with "me" regardless of case. Without "*" the whole name
		// must match, so "mEIEr" finds only MEI.ANNA.
		suchen(p, "me*", "", "");
		assertEquals("MEI.ANNA MEY.KARL", treffer(p));
		assertEquals(km7("2"), sl.meldung.getText());
		suchen(p, "mEIEr", "", "");
		assertEquals("MEI.ANNA", treffer(p));
		suchen(p, "", "SCH.EVA", "");
		assertEquals("SCH.EVA", treffer(p));
		// nach Namen sortiert, nicht nach Faelligkeit
		suchen(p, "", "", "B200001");
		// Searching by adviser returns all three of that adviser's customers.
		assertEquals("MEI.ANNA MEY.KARL MUE.HANS", treffer(p));
	}

	@Test
	public void unbekannteIdGibtKeinenTreffer() {
		StandardLayout sl = TestHilfe.einloggen(TestHilfe.TV_ID, TestHilfe.TV_PASSWORT);
		SuchenPanel p = (SuchenPanel) GUILogic.getPanel(GUILogic.KUNDENSUCHENANSEHEN);
		// A search with hits comes first, so the empty result must actively hide the table.
		suchen(p, "me*", "", "");
		suchen(p, "", "XYZ.AB", "");
		assertEquals(km7(Res.getText("search.nomessage")), sl.meldung.getText());
		assertFalse(p.tabelle.isVisible());
		// abbrechen clears the fields and returns to the main page.
		TestHilfe.klicken(p, "abbrechen");
		assertEquals("", p.Familienname.getText());
		assertEquals(GUILogic.getPanel(GUILogic.HAUPTSEITE), sl.mainContentPanel.getComponent(0));
	}
}
