/*
 * Selects entries of the navigation tree Navi_Vers3.tree as a user would and checks which panel
 * ends up in the content area, for both test users.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

import resources.Res;

public class NaviTest {

	/**
	 * Walks the tree breadth-first and compares each node's user object with the localized text
	 * for key. It returns null when no node shows that text.
	 */
	static TreePath pfad(String key) {
		DefaultMutableTreeNode top = (DefaultMutableTreeNode) Navi_Vers3.tree.getModel().getRoot();
		Enumeration e = top.breadthFirstEnumeration();
		while (e.hasMoreElements()) {
			DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
			if (n.getUserObject().equals(Res.getText(key)))
				return new TreePath(n.getPath());
		}
		return null;
	}

	/**
	 * The selection runs in the event thread, and invokeAndWait returns after the listeners ran,
	 * so the content panel's first component is the panel the selection switched to.
	 */
	static Object waehlen(StandardLayout sl, final String key) {
		TestHilfe.imEventThread(new Runnable() {
			public void run() {
				Navi_Vers3.tree.setSelectionPath(pfad(key));
			}
		});
		return sl.mainContentPanel.getComponent(0);
	}

	@Test
	public void eintraegeOeffnenIhrePanels() {
		StandardLayout sl = TestHilfe.einloggen(TestHilfe.TV_ID, TestHilfe.TV_PASSWORT);
		assertTrue(pfad("nav.givaccess") != null);
		// Each entry must show the panel at the given GUILogic index.
		assertEquals(GUILogic.getPanel(3), waehlen(sl, "nav.openclient"));
		assertEquals(GUILogic.getPanel(8), waehlen(sl, "nav.searcheditclient"));
		assertEquals(GUILogic.getPanel(2), waehlen(sl, "nav.searchshowclient"));
		assertEquals(GUILogic.getPanel(6), waehlen(sl, "nav.contactoften"));
		assertEquals(GUILogic.getPanel(5), waehlen(sl, "nav.newprot"));
		// ohne Panel bleibt das bisherige stehen
		assertEquals(GUILogic.getPanel(5), waehlen(sl, "nav.pendenz"));
		assertEquals(GUILogic.getPanel(1), waehlen(sl, "nav.main"));
		// die gewaehlte Wurzel laesst sich nicht zuklappen
		Navi_Vers3.tree.collapsePath(pfad("nav.main"));
		assertTrue(Navi_Vers3.tree.isExpanded(pfad("nav.main")));
	}

	@Test
	public void beraterOhneZugriffErteilenUndOhneEroeffnen() {
		StandardLayout sl = TestHilfe.einloggen(TestHilfe.BERATER_ID, TestHilfe.BERATER_PASSWORT);
		// The adviser's tree has no entry for nav.givaccess, and selecting nav.openclient leaves
		// the main page in place.
		assertEquals(null, pfad("nav.givaccess"));
		assertEquals(GUILogic.getPanel(1), waehlen(sl, "nav.main"));
		assertEquals(GUILogic.getPanel(1), waehlen(sl, "nav.openclient"));
	}
}
