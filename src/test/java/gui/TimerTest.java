/*
 * Checks which panel an adviser sees after login, depending on overdue customers, and how
 * TimerPanel steps through the customers.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Color;

import javax.swing.JButton;

import org.junit.Test;

public class TimerTest {

	@Test
	public void ueberfaelligerBeraterLandetAufPanel6() {
		StandardLayout sl = TestHilfe.einloggen(TestHilfe.BERATER_ID, TestHilfe.BERATER_PASSWORT);
		TimerPanel tp = (TimerPanel) GUILogic.getPanel(GUILogic.TIMER);
		// With an overdue customer, the login lands on the timer panel. The overdue ID is red and
		// the next one green, and back returns to the first.
		assertEquals(tp, sl.mainContentPanel.getComponent(0));
		assertEquals("MUE.HANS", tp.kundenIDLabel.getText());
		assertEquals(Color.RED, tp.kundenIDLabel.getForeground());
		assertEquals("Hans", tp.briefvornameLabel.getText());
		TestHilfe.klicken(tp, "next");
		assertEquals("MEI.ANNA", tp.kundenIDLabel.getText());
		assertEquals(Color.GREEN, tp.kundenIDLabel.getForeground());
		TestHilfe.klicken(tp, "back");
		assertEquals("MUE.HANS", tp.kundenIDLabel.getText());
	}

	@Test
	public void puenktlicherBeraterLandetAufPanel1UndFindetSeineKunden() {
		StandardLayout sl = TestHilfe.einloggen(TestHilfe.TV_ID, TestHilfe.TV_PASSWORT);
		TimerPanel tp = (TimerPanel) GUILogic.getPanel(GUILogic.TIMER);
		// This user has nothing overdue and lands on the main page. The timer panel shows SCH.EVA
		// first and GRA.RETO after two steps; at that point the second button in tp.buttons is
		// disabled.
		assertEquals(GUILogic.getPanel(GUILogic.HAUPTSEITE), sl.mainContentPanel.getComponent(0));
		GUILogic.switchToPanel(GUILogic.TIMER);
		assertEquals("SCH.EVA", tp.kundenIDLabel.getText());
		TestHilfe.klicken(tp, "next");
		TestHilfe.klicken(tp, "next");
		assertEquals("GRA.RETO", tp.kundenIDLabel.getText());
		assertFalse(((JButton) tp.buttons.get(1)).isEnabled());
	}
}
