package gui;

import controller.Controller;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import model.ModelAndMeldungImplementation;

import resources.Res;

/**  Klasse Protokoll eröffnen. Erzeugt Labels, Textfelder, RadioButtons und Buttons
 * mit welchen ein neues Protokoll zu einem Kunden eröffnet wird, wahlweise
 * mit Pendenzen.
 */

public class ProtokollEroeffnenPanel extends CenterPanel implements ActionListener {
	   
    JTextField kundeID, familienname, vorname; 
    JTextArea protarea;
    JScrollPane pan;
    JPanel pane;
    JRadioButton rb1, rb2;
    Meldung mld = (Meldung)Meldung.getInstance();
    ModelAndMeldungImplementation mami = ModelAndMeldungImplementation.getInstance();    

    public ProtokollEroeffnenPanel() {
	
	/*************************************
	 * 
	 * Erzeugt mehrere Labels und dementsprechende Textfelder 
	 * mit der dazugehörigen Textfelder.
	 * 
	 *************************************
	 */  
	
	hinzuAbstand();
	kundeID = new JTextField(Res.getInt("general.textlength"));
	hinzuTextundTextField(Res.getText("proteroeff.KID"), Font.ITALIC, kundeID);

        hinzuAbstand();
	familienname = new JTextField(Res.getInt("general.textlength"));
	hinzuTextundTextField(Res.getText("proteroeff.kfamname"), Font.BOLD, familienname);
	vorname = new JTextField(Res.getInt("general.textlength"));
	hinzuTextundTextField(Res.getText("proteroeff.kvorname"), Font.BOLD, vorname);
	
	hinzuAbstand();
	rb1 = new JRadioButton(Res.getText("general.yes"));
        rb2 = new JRadioButton(Res.getText("general.no"));
	hinzuTextundButton(Res.getText("proteroeff.pend"), Font.PLAIN, rb1, rb2);
	// Yes is preselected here, and reset restores the same default.
	rb1.setSelected(true);
	fillRest();

   	
	// These action command strings must match those tested in actionPerformed.
	addButton(this, Res.getText("general.cancel"), "abbrechen");
        addButton(this, Res.getText("proteroeff.open"), "open");
	addButton(this, Res.getText("general.reset"), "reset");
    }
	
    public String getTitle() {
        return new String(Res.getText("proteroeff.title"));
    }
    
    /**
     * Verarbeitet den Button-Klick.
     @param evt aufgerufene Button.
     */

    public void actionPerformed(ActionEvent evt) {
	String command = evt.getActionCommand();
	if(command.equals("abbrechen")){
	    GUILogic.switchToPanel(GUILogic.HAUPTSEITE);
	}
	else
	    if (command.equals("open")){
		Controller controller = Controller.getInstance();
		// The pending flag is true exactly when the yes button is selected.
		boolean pend = rb1.isSelected();
		try{
		    // Only the customer ID is passed on. The name fields are not sent.
		    controller.protokollEroeffnen(kundeID.getText(), pend);				   			
		    // The ID field is cleared only when opening succeeded. The name fields keep their text.
		    kundeID.setText("");
		}catch (IOException e){
		    System.out.println(e);
		    e.printStackTrace();
		    mami.meldung("AF9", e.toString());
		}
	    }
	    else 
		if (command.equals("reset")){
		    kundeID.setText("");
		    familienname.setText("");
		    vorname.setText("");
		    rb1.setSelected(true);
		}
    }  
}
