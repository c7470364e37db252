/*
 * Steps through a list of customers one at a time for regular contact. setKundenCollection copies
 * the customers into an array and resets the index to 0. The back and next buttons move actID
 * within the array bounds. setKunde fills the labels from the Kunde and its Adresse, colours the
 * ID red when Timer reports it overdue (otherwise green) and refreshes the button states.
 */
package gui;

import controller.Timer;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JPanel;

import model.Adresse;
import model.Kunde;
import model.ModelAndMeldungImplementation;
import model.ModelInterface;

public class TimerPanel extends CenterPanel implements ActionListener {
	
	Kunde[] sortedKunden;
	int actID;
	
	JLabel anredeLabel;
	JLabel kundenIDLabel;
	JLabel titelLabel;
	JLabel briefnameLabel;
	JLabel briefvornameLabel;
	
	public TimerPanel() {
		generateLabels();
		setKunde();
	}
	
	public void setKunde() {
		// The constructor calls this before any collection is set; this check leaves the labels
		// empty in that case.
		if (sortedKunden == null) return;
		if (sortedKunden.length < 1) return;
		Kunde k = sortedKunden[actID];
		ModelInterface mi = ModelAndMeldungImplementation.getInstance();
		// The address is fetched from the model singleton by customer ID.
		Adresse adr = mi.getAdresse(k.getID());
		
		
		anredeLabel.setText(k.anrede);
		titelLabel.setText(k.titel);
		briefvornameLabel.setText(adr.briefVorname);
		briefnameLabel.setText(adr.briefName);
		boolean faellig = Timer.isUeberfaellig(k);
		if (faellig) kundenIDLabel.setForeground(Color.RED);
		else kundenIDLabel.setForeground(Color.GREEN);

		kundenIDLabel.setText(k.getID());

		buttonEnabler();
	}
	
	private void generateLabels() {
		anredeLabel = new JLabel();
		titelLabel = new JLabel();
		briefvornameLabel = new JLabel();
		briefnameLabel = new JLabel();
		kundenIDLabel = new JLabel();
		
		
		hinzuAbstand();

		JPanel kp = new JPanel();
		kp.add(kundenIDLabel);
		hinzuTextundPanel("Kunden ID",Font.PLAIN,kp);
		
		hinzuLinie(true);
		hinzuAbstand();
        
        JPanel ap = new JPanel();
        ap.add(anredeLabel);
		hinzuTextundPanel("Anrede",Font.PLAIN,ap);
		
		JPanel titelPanel = new JPanel();
		titelPanel.add(titelLabel);
		hinzuTextundPanel("Titel",Font.PLAIN,titelPanel);
		
		JPanel briefPanel = new JPanel();
		briefPanel.add(briefnameLabel);
		hinzuTextundPanel("Name (Brief)",Font.PLAIN,briefPanel);
		
		JPanel vornamePanel = new JPanel();
		vornamePanel.add(briefvornameLabel);
		hinzuTextundPanel("Vorname (Brief)",Font.PLAIN,vornamePanel);
		
		fillRest();
		
		addButton(this, "zur\u00fcck", "back");

		addButton(this, "vorw\u00e4rts", "next");
	}//generateLabels()
	

	/**
	 * convertiert die Collection mit den Kunden in ein Array und zeigt
	 * danach den ersten Kunden an.
	 * @param col Die Collection mit den Kunden 
	 */
	public void setKundenCollection(Collection col) {
		//erzeuge Array mit den Kunden
		int s = col.size();
		// The array is sized from col.size() and filled in iteration order, so a sorted collection
		// keeps its order here.
		sortedKunden = new Kunde[s];
		Iterator it = col.iterator();
		int i = 0;
		while (it.hasNext()) {
			Kunde k = (Kunde)it.next();
			sortedKunden[i] = k;
			i++;
		}

		actID = 0;
		//zeige den 0. Kunden im Array an
		setKunde();
	}
	
	public String getTitle() {
		return new String("Regelm\u00e4ssige Kontaktaufnahme");
	}
	
	public void actionPerformed(ActionEvent evt) {
		//get the action Command (the name of the button)
		String command = evt.getActionCommand();

		if (command.equals("back")) {
			if (actID > 0)
				actID--;
		}
		else if (command.equals("termin")) {
			System.out.println("termin geklickt...");
		}
		else if (command.equals("next")) {
			// Example: with 3 customers and actID 2, next leaves actID at 2.
			if (actID < sortedKunden.length -1)
				actID++;
		}
		
		// Every command re-renders, even when the index did not change.
		setKunde();
	}
	
	void buttonEnabler(){
		// With a single customer, both back and next end up disabled.
		setButtonActivity("back",actID > 0);
		setButtonActivity("next",actID < (sortedKunden.length - 1));
	}

}//TimerPanel
