/*
 * Sample panel that exercises the CenterPanel layout helpers with fixed German texts. It shows a
 * title, colored value rows, lines, radio groups, text fields, rows with two fields each and a
 * filler. Its buttons only print to the console, except reset, which also clears the name field
 * and restores the radio defaults.
 */
package gui;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class GuiBeispiel extends CenterPanel implements ActionListener
{
	JTextField Familienname;
	JTextField Vorname;
	
	JTextField tfName;
	JTextField tfVorname;
	
	JTextField tfvon;
	JTextField tfbis;
	
	JRadioButton rb1;
	JRadioButton rb2;
	
	JRadioButton ab1;
	JRadioButton ab2;
	JRadioButton ab3;
	
		
	String ID = new String("A447053");
		
	public GuiBeispiel()
	{
		hinzuAbstand();
		hinzuTitel("Dies ist eine Vorlage f\u00fcr MICH", Font.BOLD);
		
		// The same value is shown once in green and once in red to demonstrate both colors.
		hinzuTextundTextmitColor("Kunde-ID", Font.ITALIC, ID, Font.BOLD, true);
		hinzuTextundTextmitColor("Kunde-ID", Font.ITALIC, ID, Font.BOLD, false);
		hinzuLinie(true);
		hinzuAbstand();
		ab1 = new JRadioButton("E-Mail");
		ab2 = new JRadioButton("Post");
		ab3 = new JRadioButton("Fax");
		hinzuTextundAuswahl("Text und Auswahl", Font.PLAIN, ab1, ab2, ab3);	
		
		Familienname = new JTextField(25);
		hinzuTextundTextField("Familienname", Font.BOLD, Familienname);
		hinzuTextundText("mama", Font.BOLD, "papa", Font.BOLD);
		rb1 = new JRadioButton("Ja");
		rb2 = new JRadioButton("Nein");
		// Preselects the No choice, so the state that reset restores matches the initial one.
		rb2.setSelected(true);
		hinzuTextundButton("Inaktiv", Font.PLAIN, rb1, rb2);
		hinzuAbstand();
		hinzuLinie(false);
		
		tfName = new JTextField(25);
		tfVorname = new JTextField(25);
		hinzu2textund2TextField(tfName, tfVorname, true);
		
		tfvon = new JTextField(25);
		tfbis = new JTextField(25);
		hinzu2textund2TextField(tfvon, tfbis, false);
		
		fillRest();
		
		addButton(this, "Abbrechen","abbrechen");
		addButton(this, "Er\u00f6ffnen","open");
		addButton(this, "Zur\u00fccksetzen","reset");
		// The reset button starts out disabled, so its branch in actionPerformed cannot run until
		// the button is enabled again.
		setButtonActivity("reset",false);
		
		
	}
	
	public String getTitle()
	{
		return new String("Kunde er\u00f6ffnen");
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		String command = evt.getActionCommand();
		if(command.equals("abbrechen"))
		{
			System.out.println("abbrechen geklickt...");
		}
		else if(command.equals("open"))
		{
			System.out.println("abbrechenopen geklickt...");
		}	
		else if(command.equals("reset"))
		{
			Familienname.setText("");
			rb1.setSelected(false);
			rb2.setSelected(true);
			ab1.setSelected(false);
			ab2.setSelected(false);
			ab3.setSelected(false);
			System.out.println("reset geklickt...");
		}		
	}
	
	
}
