/*
 * Checks that the protocol button on the customer display opens the protocol panel, filled with
 * that customer's ID and family name.
 */
package gui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KundeAnzeigenTest {

	@Test
	public void protokollKnopfOeffnetPanel5MitDemKunden() {
		StandardLayout sl = TestHilfe.einloggen(TestHilfe.BERATER_ID, TestHilfe.BERATER_PASSWORT);
		KundeAendernTest.waehlen(GUILogic.KUNDENSUCHENANSEHEN, "MEI.ANNA", "client");
		// The click must switch the content area to the protocol panel, not just fill it.
		TestHilfe.klicken(GUILogic.getPanel(GUILogic.KUNDEANZEIGEN), "protocol");
		ProtokollEroeffnenPanel pe = (ProtokollEroeffnenPanel) GUILogic.getPanel(GUILogic.PROTOKOLLEROEFFNEN);
		assertEquals(pe, sl.mainContentPanel.getComponent(0));
		assertEquals("MEI.ANNA", pe.kundeID.getText());
		assertEquals("Meier", pe.familienname.getText());
	}
}
