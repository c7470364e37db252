/*
 * Builds the login window: a title strip with time, date and picture, the user ID and password
 * fields above a status label, and a row of close, reset and login buttons. Typing in either field
 * re-evaluates which buttons are enabled. A login attempt asks the Controller for a Berater and,
 * on success, opens the main frame with a StandardLayout, points messages at it and disposes this
 * window. Failed attempts are counted, and the third ends the program after a pause. One
 * GridBagLayout and one constraints object are shared by every panel built here.
 */
package gui;

import com.veltalix.phi.awt.RGridLayout;

import controller.Controller;
import controller.Timer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import model.Berater;

import resources.Res;

/**
 * Login window of the application.
 */

public class Login 
	extends JFrame 
	implements ActionListener, CASDialog, KeyListener {
	
	JPanel 			loginPanel;
	JPanel 			mainPanel;
	/**
	 * Holds the centre area: the field panel from makeHaupt and, to the south, the status label;
	 * it must exist before makeHaupt runs.
	 */
	JPanel 			jphaupt;
	JLabel 			meldung;
	/**
	 * Shared message channel; while this window is open its texts land in the status label through
	 * setMeldung.
	 */
	Meldung 		mld;
	JButton 		buttonEinloggen;
	JButton 		buttonRuecksetzen;
	JButton 		buttonSchliessen;
	JTextField 		textf1;
	JPasswordField 	textf2;
	
	/**
	 * Failed login attempts; never reset, since the window is disposed on success.
	 */
	int counter;
	
	/**
	 * Reused by all three make methods; setConstraints stores a copy per component, so later
	 * changes to the shared constraints leave already placed components alone.
	 */
	GridBagLayout gridbag;
	GridBagConstraints constraints;

	/**
	 * Main application frame, created on successful login and reachable from other classes through
	 * this static field.
	 */
	public static JFrame jf;

	public Login() {
		super(Res.getText("general.title"));
		loginPanel = new JPanel();
		mainPanel = new JPanel();
		meldung = new JLabel();
		counter = 0;
		gridbag = new GridBagLayout();
		constraints = new GridBagConstraints();
		setBounds(
			Res.getInt("login.bound1"), 
			Res.getInt("login.bound2"), 
			Res.getInt("login.bound3"), 
			Res.getInt("login.bound4"));
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		mld = (Meldung) Meldung.getInstance();
		// From here on, messages by code show up in this window's status label instead of on the
		// console.
		mld.setCASDialog(this);
		
		mainPanel.setLayout(new RGridLayout("*","P + 10, *, 50"));
		makeTitle();
		jphaupt = new JPanel();
		jphaupt.setLayout(new BorderLayout());
		JPanel hauptteil = new JPanel();
		hauptteil.setBackground(new Color(Res.getInt("login.col1r"),Res.getInt("login.col1g"),Res.getInt("login.col1b")));
		hauptteil.setOpaque(true);
		jphaupt.add(hauptteil, BorderLayout.CENTER);		
		// Must follow the creation of jphaupt, because makeHaupt adds the field panel into it.
		makeHaupt();
		meldung.setPreferredSize(new Dimension(200,25));
		meldung.setBackground(new Color(Res.getInt("login.col2r"),Res.getInt("login.col2g"),Res.getInt("login.col2b")));
		meldung.setHorizontalAlignment(SwingConstants.CENTER);
		meldung.setOpaque(true);
		JPanel southPanel = new JPanel();
		southPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		southPanel.add(meldung);
		southPanel.setBackground(new Color(Res.getInt("login.col1r"),Res.getInt("login.col1g"),Res.getInt("login.col1b")));
		southPanel.setOpaque(true);
		meldung.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		jphaupt.add(southPanel, BorderLayout.SOUTH);
		mainPanel.add(jphaupt);
		makeButtons();
		this.setContentPane(mainPanel);
		setVisible(true);
	}

	/**
	 * Resets position, span, weights, insets and internal padding of the shared constraints; fill
	 * and anchor keep their previous values, which is why every caller sets them right after.
	 */
	void buildConstraints(int gx, int gy, int gw, int gh, double wx, double wy) {
		constraints.insets=new Insets(0,0,0,0);
		constraints.gridx = gx;
		constraints.gridy = gy;
		constraints.gridwidth = gw;
		constraints.gridheight = gh;
		constraints.weightx = wx;
		constraints.weighty = wy;
		constraints.ipadx=0;
		constraints.ipady=0;
	}

	/**
	 * Anbringen des Titels
	 */
	public void makeTitle() {
		JPanel ptitel = new JPanel();
		ptitel.setLayout(gridbag);
		JLabel titel1 = new JLabel(Res.getText("login.title"));		
		JLabel zeitLabel = new TimeLabel(TimeLabel.TYPE_TIME);
		JLabel datumLabel = new TimeLabel(TimeLabel.TYPE_DATE);
		JLabel bildLabel = new JLabel (ResourceAnchor.getImageIcon(Res.getText("login.pic")));
		ptitel.setBackground(new Color(Res.getInt("login.col3r"),Res.getInt("login.col3g"),Res.getInt("login.col3b")));
		ptitel.setOpaque(true);

		// Gridwidth 0 is GridBagConstraints.REMAINDER, so each component here ends its row; the
		// title spans two rows beside the stacked time and date.
		buildConstraints(0, 0, 0, 2, 0.0, 0.0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;		
		gridbag.setConstraints(titel1, constraints);
		ptitel.add(titel1);

		buildConstraints(1, 0, 0, 1, 1.0, 0.0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.ipadx = 80;
		constraints.insets = new Insets(5, 0, 0, 0);		
		gridbag.setConstraints(zeitLabel, constraints);
		ptitel.add(zeitLabel);
		
		buildConstraints(1, 1, 0, 1, 1.0, 0.0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.ipadx = 80;
		constraints.insets = new Insets(0, 0, 5, 0);
		gridbag.setConstraints(datumLabel, constraints);
		ptitel.add(datumLabel);

		buildConstraints(1, 0, 0, 2, 1.0, 0.0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.ipadx = 10;
		gridbag.setConstraints(bildLabel, constraints);
		ptitel.add(bildLabel);

		mainPanel.add(ptitel);
	}

	/**
	 * Anbringen der Buttons
	 */
	public void makeButtons() {
		JPanel pbutton = new JPanel();
		pbutton.setLayout(gridbag);

		buttonEinloggen=new JButton(Res.getText("login.login"));
		buttonRuecksetzen=new JButton(Res.getText("general.reset"));
		buttonSchliessen=new JButton(Res.getText("login.close"));
		
		buttonEinloggen.setPreferredSize(new Dimension(100,25));
		buttonRuecksetzen.setPreferredSize(new Dimension(100,25));
		buttonSchliessen.setPreferredSize(new Dimension(100,25));
		
		pbutton.setBackground(new Color(Res.getInt("login.col3r"),Res.getInt("login.col3g"),Res.getInt("login.col3b")));
		pbutton.setOpaque(true);
        
		buildConstraints(0, 0, 0, 1, 1.0, 0.0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.CENTER;
		// All three buttons share cell 0,0: a 210-pixel right inset shifts the centred close
		// button 105 pixels left of centre, and the login button's 210-pixel left inset shifts it
		// 105 pixels right, leaving reset in the middle.
		constraints.insets = new Insets(0, 0, 0, 210);
		gridbag.setConstraints(buttonSchliessen, constraints);
		buttonSchliessen.addActionListener(this);
		pbutton.add(buttonSchliessen);
		
		buildConstraints(0, 0, 0, 1, 1.0, 0.0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.insets = new Insets(0, 0, 0, 0);		
		gridbag.setConstraints(buttonRuecksetzen, constraints);
		buttonRuecksetzen.addActionListener(this);
		// Reset and login start disabled; buttonEnabler enables them once text is typed.
		buttonRuecksetzen.setEnabled(false);
		pbutton.add(buttonRuecksetzen);
		
		buildConstraints(0, 0, 0, 1, 1.0, 0.0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.insets = new Insets(0,210, 0, 0);
		gridbag.setConstraints(buttonEinloggen, constraints);
		buttonEinloggen.addActionListener(this);
		buttonEinloggen.setEnabled(false);
		pbutton.add(buttonEinloggen);
		mainPanel.add(pbutton);
	}
	
	/**
	 * Anbringen des Hauptteils
	 */
	public void makeHaupt() {		
		JPanel phaupt = new JPanel();
		phaupt.setLayout(gridbag);
		
		JLabel titel1= new JLabel("Benutzer-ID");
		textf1=new JTextField(15);
		textf1.addKeyListener(this);

		JLabel titel2= new JLabel("Passwort");
		textf2=new JPasswordField(15);
		textf2.addKeyListener(this);
		
		phaupt.setBackground(new Color(Res.getInt("login.col1r"),Res.getInt("login.col1g"),Res.getInt("login.col1b")));
		phaupt.setOpaque(true);
		
		buildConstraints(0, 0, 1, 1, 0.0, 0.0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(titel1, constraints);
		phaupt.add(titel1);
	
		buildConstraints(1, 0, 1, 1, 0.0, 0.0);
		constraints.fill= GridBagConstraints.HORIZONTAL;
		constraints.anchor= GridBagConstraints.WEST;
		constraints.ipadx = 50;
		constraints.insets = new Insets(0, 0, 10, 0);
		gridbag.setConstraints(textf1,constraints);
		phaupt.add(textf1);
		
		buildConstraints(0, 1, 1, 1, 0.0, 0.0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor= GridBagConstraints.WEST;
		constraints.ipadx = 50;
		gridbag.setConstraints(titel2, constraints);
		phaupt.add(titel2);
		
		buildConstraints(1, 1, 1, 1, 0.0,0.0);
		constraints.fill= GridBagConstraints.HORIZONTAL;
		constraints.anchor= GridBagConstraints.WEST;
		textf2.setEchoChar('*');
		gridbag.setConstraints(textf2,constraints);
		phaupt.add(textf2);
		
		jphaupt.add(phaupt);
	}

	/**
	 * Verarbeitung der Knopfeingaben
	 */	
	public void actionPerformed(ActionEvent evt) {
		Object source=evt.getSource();
		if (source==buttonEinloggen) einloggenButtonPressed();
	 	// Clearing both fields empties them, so both buttons are disabled to match what
	 	// buttonEnabler would compute.
	 	if (source==buttonRuecksetzen) { 
			textf1.setText("");
			textf2.setText("");
			buttonRuecksetzen.setEnabled(false);
			buttonEinloggen.setEnabled(false);
		}
	 	if (source==buttonSchliessen) System.exit(0);
	}

	public void setMeldung(String meld){
		meldung.setText(meld);
	}
	
	public void einloggenButtonPressed() {
		// The login button and Enter only fire with both fields non-empty, so the name has a first
		// character for the substring calls below; e.g. "mueller" becomes "Mueller".
		String name = textf1.getText();
		String pass = textf2.getText();
		// Forces an uppercase letter:
		name = name.substring(0,1).toUpperCase() + name.substring(1);
		
		Controller controller = Controller.getInstance();
		// A non-null Berater means success; null counts as a failed attempt.
		Berater berater = controller.login(name, pass);
		if ( berater != null)  {
			StandardLayout jp = new StandardLayout(berater);
			
			// Messages are redirected to the new layout before this window is disposed, so none go
			// to the closed login window.
			mld.setCASDialog(jp);
			GUILogic.setStandardLayout(jp);
			GUILogic.switchToPanel(GUILogic.HAUPTSEITE);
			
			jf= new JFrame(Res.getText("general.title"));
			jf.setContentPane(jp);

			jf.setSize(1000,700);

			Timer.checkUeberfaelligeKunde(jp, berater);	
			jf.show();
			
			jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

			// Only this login window goes away; the main frame's EXIT_ON_CLOSE now ends the
			// program when it is closed.
			this.dispose();
		}
		else	counter++;
			
		// Both fields are cleared after every attempt, success or failure; the buttons are disabled
		// below.
		textf1.setText("");
		textf2.setText("");

		// The third failed attempt waits 5000 ms and then ends the program; an interrupt only cuts
		// the wait short.
		if (counter == 3){
			 try {
				Thread.sleep(5000);
				}
				catch (InterruptedException e){
				}
			System.exit(0);
		}

		// Both fields were just emptied above, so this branch disables reset and login after every
		// attempt.
		if (textf1.getText().equals("")|| textf2.getText().equals("")) {
			buttonRuecksetzen.setEnabled(false);
			buttonEinloggen.setEnabled(false);
		}
	}

	public void keyPressed(KeyEvent key){
		buttonEnabler (key);
	}
	public void keyReleased(KeyEvent key){
		buttonEnabler (key);
	}
	public void keyTyped(KeyEvent key){
		buttonEnabler (key);
	}

	/**
	 * Reset needs text in either field, login in both; e.g. an ID with an empty password enables
	 * only reset.
	 */
	private void buttonEnabler(KeyEvent key){
		String text1 = textf1.getText ();
		String text2 = textf2.getText ();
		buttonRuecksetzen.setEnabled (!text1.equalsIgnoreCase("") || !text2.equalsIgnoreCase(""));
		// Enter reaches here through keyPressed and keyReleased alike, but the first attempt
		// clears both fields, so the recomputation on release disables login again and one key
		// press yields one attempt.
		buttonEinloggen.setEnabled   (!text1.equalsIgnoreCase("") && !text2.equalsIgnoreCase(""));
		// Enter logs in only when both fields are filled, like the login button
		if (key.getKeyCode()==KeyEvent.VK_ENTER && buttonEinloggen.isEnabled()) einloggenButtonPressed ();
	}
}
