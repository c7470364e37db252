/*
 * Builds a Swing navigation tree whose entries depend on a boolean permission flag, and turns each
 * selection into a GUILogic panel switch or a console message. The constructor fills the root node
 * through createNodes before creating the JTree, then registers this panel as selection and
 * will-expand listener, and installs NaviRenderer only when all five icons load. Nodes are
 * identified by comparing their user-object string with Res.getText keys, so createNodes,
 * valueChanged, the renderer and treeWillCollapse must use the same keys. The tree sits in a
 * static field that the listener methods read, so a newly constructed instance replaces it for all
 * of them.
 */
package gui;

import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeSelectionModel;

import resources.Res;

/**
 * Diese Klasse generiert eine Navi-Liste nach verschiedenen Berechtigungen
 * Sie wird nur von der StandardLayout aufgerufen.
 * Das Bild-Format der Icons ist gif.
 *
*/

public class Navi_Vers3 extends JPanel
    implements TreeSelectionListener, TreeWillExpandListener {
    /**
     * Static: each constructor call overwrites it, and valueChanged and treeWillCollapse always
     * read the most recently built tree.
     */
    public static JTree tree;
    /**
     * Permission flag (StandardLayout passes isTV): true adds the nav.givaccess entry and lets
     * nav.openclient switch panels; false makes the renderer show three entries in small italics.
     */
    boolean navi_art;
    DefaultMutableTreeNode top;

    /**
     * Der Konstruktor erzeugt den Navigationsbaum mit Renderer
     * und Listenern.
     * @param naviArt in Abhaengigkeit von der Berechtigung (T, TV) werden die dementsprechende Klickmenu erzeugt.
     */
    
    public Navi_Vers3 (boolean naviArt) {
	
	// Must be assigned before createNodes, which reads it to decide whether the access category
	// gets a child.
	navi_art = naviArt;
	
	//Erzeugt den Wurzelknoten:
	
	top = new DefaultMutableTreeNode(Res.getText("nav.main"));
	// The nodes are attached before the JTree is built, so the tree's model already holds the full
	// structure.
	createNodes(top);

	//der Baum erzeugt
	tree = new JTree(top);

	// Without this registration treeWillCollapse would never run, and the root could be collapsed.
	tree.addTreeWillExpandListener(this);
	tree.getSelectionModel().setSelectionMode
	    (TreeSelectionModel.SINGLE_TREE_SELECTION);
	// A JTree shows renderer tooltips only after it is registered with the shared ToolTipManager.
	ToolTipManager.sharedInstance().registerComponent(tree);

	//Hier werden die Icons der Wurzel und der Kategorien definiert:
	
	ImageIcon hauptmenu = ResourceAnchor.getImageIcon("Hauptmenu.gif");
	ImageIcon zugriffsbe = ResourceAnchor.getImageIcon("Zugriffsbe.gif");
	ImageIcon kunde = ResourceAnchor.getImageIcon("Kunde.gif");
	ImageIcon pendenz = ResourceAnchor.getImageIcon("Pendenz.gif");
	ImageIcon protokoll = ResourceAnchor.getImageIcon("Protokoll.gif");
	// ResourceAnchor returns null for a missing image, so a single missing gif keeps the default
	// renderer for every node.
	if (hauptmenu != null && zugriffsbe != null && kunde != null && pendenz !=null && protokoll !=null) {
	    tree.setCellRenderer(new NaviRenderer(this, hauptmenu, zugriffsbe, kunde, pendenz, protokoll));
	} else {
	    System.err.println("Tutorial icon missing; using default.");
	}

	//linsteners register
	
	tree.addTreeSelectionListener(this);
	
	// Client property read by the Metal look and feel to draw angled connecting lines between
	// nodes.
	tree.putClientProperty("JTree.lineStyle", "Angled");
	// A single click expands or collapses a category instead of the default double click.
	tree.setToggleClickCount(1);
	tree.setRowHeight(30);
	
	//Der Baum wird direkt ins Panel eingefuegt
	add(tree);
    }


    /**
     * Erzeugt ein knoten bzw baum Struktur.
     @param top der Wurzelknoten.
     */
    
     private void createNodes(DefaultMutableTreeNode top) {
	// Both variables are reused for every node; each assignment creates a new node, so earlier
	// children stay attached.
	DefaultMutableTreeNode category = null;
	DefaultMutableTreeNode entry = null;
	
	category = new DefaultMutableTreeNode(Res.getText("nav.access"));
	top.add(category);
	// With navi_art false the access category gets no child and is displayed as a leaf.
	if (navi_art) {
	    entry = new DefaultMutableTreeNode(Res.getText("nav.givaccess")); 	
	    category.add(entry);
	}
	
	// The order of the add calls below is the order the entries appear in the tree.
	category = new DefaultMutableTreeNode(Res.getText("nav.client"));
	top.add(category);
	
	entry = new DefaultMutableTreeNode(Res.getText("nav.openclient"));
	category.add(entry);
	entry = new DefaultMutableTreeNode(Res.getText("nav.searcheditclient"));
	category.add(entry);
	entry = new DefaultMutableTreeNode(Res.getText("nav.searchshowclient"));
	category.add(entry);
	entry = new DefaultMutableTreeNode(Res.getText("nav.setinactive"));
	category.add(entry);
	entry = new DefaultMutableTreeNode(Res.getText("nav.contactoften"));
	category.add(entry);

	category = new DefaultMutableTreeNode(Res.getText("nav.pendenz"));
	top.add(category);
	
	entry = new DefaultMutableTreeNode(Res.getText("nav.newpendenz"));
	category.add(entry);

	category = new DefaultMutableTreeNode(Res.getText("nav.prot"));
	top.add(category);
	
	entry = new DefaultMutableTreeNode(Res.getText("nav.searchprot"));
	category.add(entry);
	entry = new DefaultMutableTreeNode(Res.getText("nav.newprot"));
	category.add(entry);	
    }

    /**
     * Setzt nur das Look and Feel, erzeugt sonst kein GUI.
     */
    
    public static void main(String[] args) {
        try {
            UIManager.setLookAndFeel(
                    UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) { }

        //Ereignisverteilerschleife
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            }
        });
    }

    
    /*************************************
     *************************************
     *************************************
     * LISTENER & RENDERER
     *************************************
     *************************************
     *************************************
     */
    

    /**
     * Wird aufgerufen wenn ein Menu-Klick gemacht wird.
     */
    
    public void valueChanged(TreeSelectionEvent event) {
	//Knoten der entsprechenden Pfad zugewiesen
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) 
	    tree.getLastSelectedPathComponent();
        // Null when the selection is cleared, for example when a selected node's path is removed.
        if (node == null) return;
	//Knotennamen zuweisen
        Object nodeInfo = node.getUserObject();
	
	// The else-if chain stops at the first matching key, so if two keys resolved to the same text
	// only the earlier branch would ever run.
	if(nodeInfo.equals(Res.getText("nav.main"))){
	    GUILogic.switchToPanel(GUILogic.HAUPTSEITE);
	}
	else
	if(nodeInfo.equals(Res.getText("nav.access"))){
	    // Only a console message here; no panel is switched for the access category.
	    if (!navi_art) {
		System.out.println("1. Zugriffsberechtigung - Berater");
	    } else {
		System.out.println("1. Zugriffsberechtigung - TV");
	    }
	}
	else
	if (nodeInfo.equals(Res.getText("nav.givaccess"))){	
	    System.out.println("1.1 Zugriffsberechtigung erteilen");
	}
	else
	if (nodeInfo.equals(Res.getText("nav.client"))){	
	    System.out.println("2. Kunde");
	}
	else
	if (nodeInfo.equals(Res.getText("nav.openclient"))){
	    // Same key gives different behaviour per flag: false only prints, true opens the
	    // customer-opening panel.
	    if (!navi_art) {
		System.out.println("Kunde eröffnen - Berater");
	    } else {
		GUILogic.switchToPanel(GUILogic.KUNDENEROEFFNEN);
	    }
	}
	else
	if(nodeInfo.equals(Res.getText("nav.searcheditclient"))){
	    GUILogic.switchToPanel(GUILogic.KUNDENSUCHENAENDERN);
	}
	else
	if(nodeInfo.equals(Res.getText("nav.searchshowclient"))){
	    GUILogic.switchToPanel(GUILogic.KUNDENSUCHENANSEHEN);
	}
	else
	if(nodeInfo.equals(Res.getText("nav.setinactive"))){
	    System.out.println("2.4 Kunde inaktiv setzen");
	}
	else
	if(nodeInfo.equals(Res.getText("nav.contactoften"))){
	    GUILogic.switchToPanel(GUILogic.TIMER);
	}
	else
	if(nodeInfo.equals(Res.getText("nav.pendenz"))){
	    System.out.println("3. Pendenzen");
	}
	else
	if(nodeInfo.equals(Res.getText("nav.newpendenz"))){
	    System.out.println("3.1 Neue Pendenzenliste eröffnen");
	}
	else
	if(nodeInfo.equals(Res.getText("nav.prot"))){
	    System.out.println("4. Protokoll");
	}
	else
	if(nodeInfo.equals(Res.getText("nav.searchprot"))){
	    System.out.println("4.1 Protokolle suchen / bearbeiten");
	}
	else
	if(nodeInfo.equals(Res.getText("nav.newprot"))){
	    GUILogic.switchToPanel(GUILogic.PROTOKOLLEROEFFNEN);
	}else
	System.out.println("Fehler, Ordner nicht gefunden");
    }

    /**
     * Eine Klasse fuer eine Navigationsliste in der die Icon einstellbar sind.
     * Die Methode "getTreeCellRendererComponent" setzt Icon und Schrift je Knoten.
     */
    
    private static class NaviRenderer extends DefaultTreeCellRenderer 
    {
        /**
         * The five category icons are fixed at construction; entries that are not categories keep
         * the icon chosen by the superclass.
         */
        Icon hauptmenu;
        Icon zugriffsbe;
	Icon kunde;
	Icon pendenz;
	Icon protokoll;
        final Navi_Vers3 navi;
	public NaviRenderer (Navi_Vers3 navi, Icon hauptmenuIcon, Icon zugriffsbeIcon, Icon kundeIcon,  Icon pendenzIcon, Icon protokollIcon) {
	    this.navi = navi;
	    hauptmenu=hauptmenuIcon;
	    zugriffsbe = zugriffsbeIcon;
	    kunde = kundeIcon;
	    pendenz = pendenzIcon;
	    protokoll = protokollIcon;
	}
        /**
         * Called for every visible row; the superclass call sets text, colours and default icon
         * before the overrides below.
         */
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
	    super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
            Object nodeInfo = node.getUserObject();
	    // The same component renders every cell, so the font must be reset each time, or an italic
	    // font from one row would carry over to the next.
	    setFont(new Font("arial", Font.PLAIN , 12));
	    if (nodeInfo.equals(Res.getText("nav.main"))){
		setIcon(hauptmenu);
	    }
	    else
	    if(nodeInfo.equals(Res.getText("nav.access"))){
		setIcon(zugriffsbe);
		// With the flag false this category is drawn in 10-point italics, the same as
		// nav.setinactive and nav.openclient below.
		if (!navi.navi_art) {
		    setFont(new Font("arial", Font.ITALIC , 10));
		}
	    }
	    else
	    if(nodeInfo.equals(Res.getText("nav.client"))){
		setIcon(kunde);
	    }
	    else
		if(nodeInfo.equals(Res.getText("nav.pendenz"))){
		    setIcon(pendenz);
		}
		else
		    if(nodeInfo.equals(Res.getText("nav.prot"))){
			setIcon(protokoll);
		    }
		    else
			if(nodeInfo.equals(Res.getText("nav.setinactive"))){
			    if (!navi.navi_art) {
				setFont(new Font("arial", Font.ITALIC , 10));
			    }
			}
			else
			    if(nodeInfo.equals(Res.getText("nav.openclient"))){
				if (!navi.navi_art) {
				    setFont(new Font("arial", Font.ITALIC , 10));
				}
			    }
	    // Returns this shared instance, already configured for the current row.
	    return this;
	}
    }
    
    /**
     * Wird beim zuklappen des Menus aufgerufen.
     */
    
    public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
	// Looks at the currently selected node, not the node in the event, so the veto applies
	// whenever the root is the selection.
	DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
	if (node == null) return;
	Object nodeInfo = node.getUserObject();
	if (nodeInfo.equals(Res.getText("nav.main"))){
	    // Throwing ExpandVetoException cancels the collapse that the JTree was about to perform.
	    throw new ExpandVetoException(event, "Not allowed to collapse top");
	}
    }
    
    /**
     * Wird aufgerufen wenn das Menu aufgeklappt wird.
     * Somit leer da der Menu-Jtree automatisch ein und ausgeklappt werden kann.
     */
    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
    }
}
