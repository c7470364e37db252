/*
 * Adapts a collection of Kunde objects to a read-only five-column table: the constructor copies
 * the elements into an array in iteration order, and every cell is read from that array by row.
 */
package gui;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

import model.Kunde;

import resources.Res;

public class KundenTableModel extends AbstractTableModel {
	Kunde[] kunden;

	public KundenTableModel(Collection col) {
		if (col == null || col.size() == 0) {
			// A null array stands for no rows, and getRowCount reports 0 for it.
			kunden = null;
		}
		else {
			int s = col.size();
			kunden = new Kunde[s];
			Iterator it = col.iterator();
			int i = 0;
			while (it.hasNext()) {
				Kunde k = (Kunde) it.next();
				kunden [i] = k;
				i++;
			}
		}
	}
	
	public Kunde getKunde(int index) {
		return kunden [index];	
	}
	
	public int getRowCount() {
		if (kunden == null) return 0;
		return kunden.length;
	}
	
	public Class getColumnClass (int column) {
		return String.class;	
	}
	
	public boolean isCellEditable(int row, int column) {
		return false;	
	}
	
	public int getColumnCount() {
		return 5;
	}
	
	/**
	 * Five headers, one per column of getColumnCount, in the order getValueAt fills them.
	 */
	String[] headers= {
		Res.getText("search.number"),
		Res.getText("search.lastname"), Res.getText("search.clientid"), Res.getText("search.supporterid"),
		Res.getText("search.createdate")};
		
	public String getColumnName(int column) {
		return (headers [column]);	
	}
	
	
	public Object getValueAt(int row, int column) {
		Kunde k = kunden [row];
		// Column 0 is a 1-based running number, so row 0 shows 1.
		if (column == 0) return new Integer(row+1);
		if (column == 1) return k.familienName;
		if (column == 2) return k.kundenId;
		if (column == 3) return k.beraterId;
		return k.erstelldatum;
	}
}
