/*
 * Start page showing a title picture and a single logout button.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import model.ModelAndMeldungImplementation;

import resources.Res;

public class Hauptseite extends CenterPanel implements ActionListener
{
	JPanel haupt = new JPanel();
	JLabel hauptl = new JLabel(ResourceAnchor.getImageIcon(Res.getText("haupt.titlepic")));
		
	public Hauptseite()
	{
		haupt.add(hauptl);
		hinzuAbstand();
		hinzuPanel(haupt);
		fillRest();
		
		addButton(this,Res.getText("haupt.logout"), "logout");

	}
	
	public String getTitle()
	{
		return new String(Res.getText("general.title"));
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		String command = evt.getActionCommand();
		if(command.equals("logout"))
		{			
			// Logout closes the current login frame, regenerates the demo data through the model
			// singleton and opens a fresh Login window.
			Login.jf.dispose();

			ModelAndMeldungImplementation mami = ModelAndMeldungImplementation.getInstance();
			mami.generateDemoData();
			
			JFrame log = new Login();
			log.show();
		}	
	}
	
}
