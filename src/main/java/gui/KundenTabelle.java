/*
 * Shows customers in a read-only, single-selection table within a scroll pane; setData installs a
 * new KundenTableModel and getSelectedKunde maps the selected row back through it, so setData must
 * run first.
 */
package gui;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Collection;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

import model.Kunde;

public class KundenTabelle extends JPanel{
	JScrollPane sc;	
	final JTable table = new JTable();
	KundenTableModel myModel;

	public KundenTabelle(boolean isAenderbar) {
		ListSelectionModel lsm = table.getSelectionModel();
		lsm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setPreferredScrollableViewportSize(new Dimension(600,210));
		if (isAenderbar) {
			// Selection changes go to the SuchenPanel registered in GUILogic for editing or for
			// viewing.
			table.getSelectionModel().addListSelectionListener ((SuchenPanel) GUILogic.getPanel(GUILogic.KUNDENSUCHENAENDERN));
		}
		else {
			table.getSelectionModel().addListSelectionListener ((SuchenPanel) GUILogic.getPanel(GUILogic.KUNDENSUCHENANSEHEN));
		}
		sc = new JScrollPane(table);
		setLayout(new GridLayout(1,1));
		add(sc);
	}
	
	public void addListSelectionListener(ListSelectionListener lsl) {
		ListSelectionModel lsm = table.getSelectionModel();
		lsm.addListSelectionListener(lsl);
	}
	
	public Kunde getSelectedKunde() {
		ListSelectionModel lsm = table.getSelectionModel();
		// With single selection and no row sorter installed here, the anchor row is the model
		// index.
		int sel = lsm.getAnchorSelectionIndex();
		return myModel.getKunde(sel);
	}
	
	public void setData(Collection col) {
		myModel = new KundenTableModel(col);
		table.setModel(myModel);
		// Null or empty data hides the table.
		table.setVisible(col != null && col.size()>0);
	}
}
