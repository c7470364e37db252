/*
 * Customer search screen. The constructor lays out the search fields, a result area and the
 * buttons. search() asks the Controller singleton for matching customers and shows them in a
 * KundenTabelle that is created on first use. A selection event enables the view or edit button.
 * That button hands the selected Kunde to the target panel through GUILogic and switches to it.
 */
package gui;

import controller.Controller;
import controller.ControllerInterface;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Collection;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import model.Kunde;

import resources.Res;

public class SuchenPanel extends CenterPanel  implements ActionListener, ListSelectionListener, KeyListener{
	JTextField Familienname;
	JTextField Vorname;
	JTextField KundeID;
	JTextField BeraterID;
	JTextField ErstellDatVon;
	JTextField ErstellDatBis;
	KundenTabelle tabelle;
	/**
	 * Set once by the constructor: true adds the "change" (edit) button, false the "client" (view)
	 * button; it is also passed to the KundenTabelle.
	 */
	boolean isAenderbar;
	/**
	 * Holder for the result table, which search() adds here only when a search first returns hits.
	 */
	JPanel pan = new JPanel();
	ListSelectionListener lsl;
	static SuchenPanel theInstance;
		
	public SuchenPanel(boolean canAendern) {
		addKeyListener(this);
		isAenderbar=canAendern;	
		Familienname = new JTextField(Res.getInt("general.textlength"));
		Vorname = new JTextField(Res.getInt("general.textlength"));
		ErstellDatVon = new JTextField(Res.getInt("general.textlength"));
		ErstellDatBis = new JTextField(Res.getInt("general.textlength"));

		
		hinzuAbstand();
		hinzu2textund2TextField(Familienname,Vorname, true);
		KundeID = new JTextField(Res.getInt("general.textlength"));
		hinzuTextundTextField(Res.getText("search.clientid"),Font.PLAIN,KundeID);
		BeraterID = new JTextField(Res.getInt("general.textlength"));
		hinzuTextundTextField(Res.getText("search.supporterid"),Font.PLAIN,BeraterID);
		
		hinzu2textund2TextField(ErstellDatVon,ErstellDatBis,false);
		

		hinzuAbstand();
		hinzuLinie(false);
		hinzuTitel(Res.getText("search.result"),Font.BOLD);
		hinzuAbstand();
		hinzuPanel(pan);
		
		fillRest();
		// Only these two fields react to Enter.
		Familienname.addKeyListener(this);
		KundeID.addKeyListener(this);
		// Buttons are identified by these action-command strings, which actionPerformed and
		// setButtonActivity match on.
		addButton(this, Res.getText("general.cancel"), "abbrechen");
		addButton(this, Res.getText("search.search"), "search");
		if (!isAenderbar) {
			addButton(this, Res.getText("search.client"), "client");
			// Stays disabled until valueChanged reports a table selection, so the view step always
			// has a row to read.
			setButtonActivity("client",false);
		}else {
			addButton(this,Res.getText("search.edit"),"change");
			setButtonActivity("change",false);
		}
				
		addButton(this,Res.getText("search.newsearch"),"newsearch");
		
	}

	public String getTitle() {
		return new String(Res.getText("search.clientshow"));
	}

	public void actionPerformed(ActionEvent evt) {

		//get the action Command (The name of the button)
		String command = evt.getActionCommand();

		// Cancel clears every field, disables the selection buttons, hides the table, returns to
		// the main page and clears the navigation tree selection; "newsearch" does the same but
		// stays on this panel.
		if (command.equals("abbrechen")) {
			Familienname.setText("");
			Vorname.setText("");
			KundeID.setText("");
			BeraterID.setText("");
			ErstellDatVon.setText("");
			ErstellDatBis.setText("");
			setButtonActivity("client",false);
			setButtonActivity("change",false);
			if (tabelle!=null) tabelle.setVisible(false);
			System.out.println("blub");
			GUILogic.switchToPanel(GUILogic.HAUPTSEITE);
			Navi_Vers3.tree.clearSelection();
		}// if (command.equals("abbrechen"))
		else if (command.equals("search")) {
			search();
		} else if (command.equals("client")) {
			// Reached only through the button that valueChanged enables, so tabelle exists and has
			// a selected Kunde.
			KundeAnzeigen ka = (KundeAnzeigen) GUILogic.getPanel(GUILogic.KUNDEANZEIGEN);
			Kunde k = tabelle.getSelectedKunde();
			System.out.println(k.familienName);
			ka.setKunde(tabelle.getSelectedKunde());
			GUILogic.switchToPanel(GUILogic.KUNDEANZEIGEN);
			
		} else if (command.equals("change")) {
			KundeAendern ka = (KundeAendern) GUILogic.getPanel(GUILogic.KUNDEAENDERN);
			Kunde k = tabelle.getSelectedKunde();
			System.out.println(k.familienName);
			ka.setKunde(tabelle.getSelectedKunde());
			GUILogic.switchToPanel(GUILogic.KUNDEAENDERN);
		} else if (command.equals("newsearch")) {
			Familienname.setText("");
			Vorname.setText("");
			KundeID.setText("");
			BeraterID.setText("");
			ErstellDatVon.setText("");
			ErstellDatBis.setText("");
			setButtonActivity("client",false);
			setButtonActivity("change",false);
			if (tabelle!=null) tabelle.setVisible(false);
		}

	}
	

	public void search() {
		
		// Old results are hidden first, so a search without hits leaves no stale table visible.
		if (tabelle != null)
			tabelle.setVisible(false);
		//ask controller
		Controller controller = Controller.getInstance();
		// Surname and client ID reach the controller; with both empty the Berater-ID lists that
		// adviser's customers. The date fields do not affect the result.
		Collection col;
		// Example: surname and client ID empty, adviser ID "B1" gives B1's customers sorted by
		// name. Surname "Muster" gives kundeSuchen("Muster", "") whatever the adviser ID holds.
		if (Familienname.getText().equals("") && KundeID.getText().equals("") && !BeraterID.getText().equals(""))
			col = controller.sort(controller.kundenNachBeraterSuchen(BeraterID.getText()), ControllerInterface.SORT_BY_NAME);
		else
			col = controller.kundeSuchen(Familienname.getText(),KundeID.getText());
		// Null and empty results are treated alike: message KM7 with the no-result text, and the
		// table stays hidden.
		if (col == null || col.size() == 0) {
			Meldung.getInstance().meldung("KM7", Res.getText("search.nomessage"));

		} else {
			// The table is built once and reused; later searches only replace its data.
			if (tabelle == null) {
				tabelle = new KundenTabelle(isAenderbar);
				pan.add(tabelle);
			}
			Meldung.getInstance().meldung("KM7", Integer.toString(col.size()));
			tabelle.setData(col);
			//veranlasst Swing die Oberfläche neu zu berechnen
			validate();
			// A new result set has no selection yet, so both selection buttons go back to
			// disabled.
			setButtonActivity("client",false);
			setButtonActivity("change",false);
			tabelle.setVisible(true);
		}//else col == null || col.size() ==0

	}
	
	public void valueChanged(ListSelectionEvent e) {
		setButtonActivity("change",true);
		setButtonActivity("client",true);
	}
	
	public void keyPressed(KeyEvent key) {
		// Enter in the surname or client-ID field, or on the panel itself, starts a search.
		if (key.getKeyCode() == KeyEvent.VK_ENTER) {
			search();
		}
	}
	
	public void keyReleased(KeyEvent key) {
		if (key.getKeyCode() == KeyEvent.VK_ENTER) {
			search();
		}
	}
	
	public void keyTyped(KeyEvent key) {
		if (key.getKeyCode() == KeyEvent.VK_ENTER) {
			search();
		}
	}
}
