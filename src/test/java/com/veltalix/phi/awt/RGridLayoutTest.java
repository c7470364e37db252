/*
 * Checks RGridLayout cell bounds and preferred size for a mixed fixed, "P" and star specification,
 * and for stars sharing what a percentage leaves.
 */
package com.veltalix.phi.awt;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.junit.Test;

public class RGridLayoutTest {

	static JPanel zelle(int w, int h) {
		JPanel p = new JPanel();
		p.setPreferredSize(new Dimension(w, h));
		return p;
	}

	@Test
	public void zellenFuerFesteBevorzugteUndSternGroessen() {
		// Rows: row 0 holds children 0 and 1, so P = max(30, 20) = 30, plus 10 gives 40. Row 2
		// holds children 4 and 5, so P = max(25, 15) = 25.
		JPanel c = new JPanel(new RGridLayout("200, *", "P + 10, *, P"));
		c.setBorder(new EmptyBorder(5, 5, 5, 5));
		int[][] pref = {{50, 30}, {80, 20}, {10, 10}, {10, 10}, {60, 25}, {60, 15}};
		for (int i = 0; i < pref.length; i++)
			c.add(zelle(pref[i][0], pref[i][1]));
		// 810×610 minus the borders leaves 800×600. The star column gets 800 - 200 = 600, and the
		// star row gets 600 - 40 - 25 = 535, so the rows start at 5, 45 and 580.
		c.setSize(810, 610);
		c.doLayout();
		assertEquals(new Rectangle(5, 5, 200, 40), c.getComponent(0).getBounds());
		assertEquals(new Rectangle(205, 5, 600, 40), c.getComponent(1).getBounds());
		assertEquals(new Rectangle(5, 45, 200, 535), c.getComponent(2).getBounds());
		assertEquals(new Rectangle(205, 580, 600, 25), c.getComponent(5).getBounds());
		// bevorzugt: feste und P-Groessen plus Raender
		assertEquals(new Dimension(210, 75), c.getPreferredSize());
	}

	@Test
	public void sterneTeilenWasProzenteUebriglassen() {
		// 20% of the 500 left after the fixed 100 is 100, and the two stars split the remaining 80
		// percent, 200 pixels each.
		JPanel c = new JPanel(new RGridLayout("100, 20%, *, *", "*"));
		for (int i = 0; i < 4; i++)
			c.add(zelle(10, 10));
		c.setSize(600, 100);
		c.doLayout();
		assertEquals(new Rectangle(100, 0, 100, 100), c.getComponent(1).getBounds());
		assertEquals(new Rectangle(200, 0, 200, 100), c.getComponent(2).getBounds());
		assertEquals(new Rectangle(400, 0, 200, 100), c.getComponent(3).getBounds());
	}
}
