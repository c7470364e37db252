/*
 * Form for opening a customer. The constructor lays out fields for the customer ID, the inactive
 * flag, the family name, the first name and the dispatch type through the CenterPanel helpers. It
 * then registers three buttons with this panel as their listener. actionPerformed branches on the
 * button's action command: cancel returns to the main page, open hands the family name and ID to
 * the controller, and reset empties the three text fields.
 */
package gui;

import controller.Controller;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

import model.ModelAndMeldungImplementation;

import resources.Res;

public class EroeffnenPanel extends CenterPanel implements ActionListener
{
	JTextField KundeID;
		
	JTextField Familienname;
	JTextField Vorname;
	JRadioButton rb1;
	JRadioButton rb2;
	JRadioButton ab1;
	JRadioButton ab2;
	JRadioButton ab3;
	ModelAndMeldungImplementation model = ModelAndMeldungImplementation.getInstance();
		
	public EroeffnenPanel()
	{
		hinzuAbstand();
		KundeID = new JTextField(Res.getInt("general.textlength"));
		hinzuTextundTextField(Res.getText("eroeff.KID"), Font.ITALIC, KundeID);
		rb1 = new JRadioButton(Res.getText("general.yes"));
		rb2 = new JRadioButton(Res.getText("general.no"));
		hinzuTextundButton(Res.getText("general.inactive"), Font.PLAIN, rb1, rb2);
		hinzuAbstand();

		Familienname = new JTextField(Res.getInt("general.textlength"));
		hinzuTextundTextField(Res.getText("eroeff.kfamname"), Font.BOLD, Familienname);
		Vorname = new JTextField(Res.getInt("general.textlength"));
		hinzuTextundTextField(Res.getText("eroeff.kvorname"), Font.BOLD, Vorname);
		hinzuAbstand();
		ab1 = new JRadioButton(Res.getText("eroeff.email"));
		ab2 = new JRadioButton(Res.getText("eroeff.post"));
		ab3 = new JRadioButton(Res.getText("eroeff.fax"));
		hinzuTextundAuswahl(Res.getText("eroeff.versart"), Font.PLAIN, ab1, ab2, ab3);
		fillRest();
		
		// These command strings must match the ones tested in actionPerformed.
		addButton(this, Res.getText("general.cancel"),"abbrechen");
		addButton(this, Res.getText("eroeff.open"),"open");
		addButton(this, Res.getText("general.reset"),"reset");
	}
	
	public String getTitle()
	{
		return new String(Res.getText("eroeff.keroeffnen"));
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		String command = evt.getActionCommand();
		if(command.equals("abbrechen"))
		{
			GUILogic.switchToPanel(GUILogic.HAUPTSEITE);
			// Clearing the navigation tree selection keeps the tree in line with the main page now
			// shown.
			Navi_Vers3.tree.clearSelection();//Abwählung des Knotens
		}
		else if(command.equals("open"))
		{
			// Only the family name and the ID are read and passed on; what happens next is decided
			// by kundeEroeffnen in the controller.
			String name = Familienname.getText();
			String kundenID = KundeID.getText();
			Controller controller = Controller.getInstance();
			controller.kundeEroeffnen(name, kundenID);
		}	
		else if(command.equals("reset"))
		{
			// Reset clears the text fields only; the radio buttons keep their selection.
			KundeID.setText("");
			Familienname.setText("");
			Vorname.setText("");
		}		
	}
	
	
	
}
