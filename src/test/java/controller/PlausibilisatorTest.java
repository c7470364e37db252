/*
 * Checks which customer names, customer IDs and adviser IDs Plausibilisator accepts.
 */
package controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlausibilisatorTest {

	Plausibilisator p = new Plausibilisator();

	@Test
	public void kundenName() {
		assertTrue(p.kundenNamenPlausi("Mueller"));
		assertFalse(p.kundenNamenPlausi(""));
		// Digits and hyphens in a family name are refused, as is an empty name.
		assertFalse(p.kundenNamenPlausi("Meier2"));
		assertFalse(p.kundenNamenPlausi("Meier-Graf"));
	}

	@Test
	public void kundenID() {
		// The accepted IDs here are three letters, a dot and one to four letters. A fourth leading
		// letter, a fifth trailing letter or a digit is refused.
		assertTrue(p.kundenIDPlausi("ABC.DEFG"));
		assertTrue(p.kundenIDPlausi("ABC.D"));
		assertFalse(p.kundenIDPlausi(""));
		assertFalse(p.kundenIDPlausi("AB"));
		assertFalse(p.kundenIDPlausi("ABCD.EF"));
		assertFalse(p.kundenIDPlausi("ABC.DEFGH"));
		assertFalse(p.kundenIDPlausi("AB1.DEF"));
	}

	@Test
	public void beraterID() {
		// The accepted adviser IDs here are "B" followed by up to six digits. Seven digits, a
		// missing "B" or a letter among the digits is refused.
		assertTrue(p.beraterIDPlausi("B123456"));
		assertTrue(p.beraterIDPlausi("B"));
		assertFalse(p.beraterIDPlausi(""));
		assertFalse(p.beraterIDPlausi("1234567"));
		assertFalse(p.beraterIDPlausi("B1234567"));
		assertFalse(p.beraterIDPlausi("B12A"));
	}
}
