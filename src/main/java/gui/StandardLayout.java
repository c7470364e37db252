package gui;

import com.veltalix.phi.awt.RGridLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import model.Berater;

import resources.Res;

/**
 * Dies ist die Klasse, welche den Rahmen-Layout generiert.
 
 * Links stehen Übersicht, Navigationsliste und Berater-Informationen,
 * rechts Titel, Hauptinhalt mit Meldungs-Label und das Button-Panel.
 * 
 * @see Navi_Vers3
 * 
 ******************
 ******************
 * TODO: in punkt-liste müssen alle QueryBäume, - panels enthalten sein.
 ******************
 */
public class StandardLayout extends JPanel implements CASDialog {
    JPanel loginPanel = new JPanel();
    JPanel mainContentPanel = new JPanel();
    JPanel naviPanel = new JPanel();
    JPanel buttonPanel = new JPanel();
    JPanel benutzerPanel = new JPanel();
    JLabel titel1 = new JLabel();
    JLabel meldung;
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    boolean isTV;
	String pid, berName, berechtigung;
    
    Color rosa= new Color(255, 227, 227);
    Color grau= new Color(216, 216, 216);
    Color gold = new Color(216, 216, 111);
    Navi_Vers3 navi_list;
    JScrollPane jsp;

    /**
     * Erzeugt den ganzen Layout. Das Panel wird in ein Raster
     * mit zwei Spalten und drei Zeilen aufgeteilt.
     */
    public StandardLayout(Berater ber) {
        
	// Main Panel laden und machen
	setLayout(new RGridLayout("200, *", "P + 10, *, P"));
	
	isTV = ber.isTV();
	pid = ber.beraterId;
	berName = ber.beraterName;
	
	// Upper-cases the first character, so "abc1" becomes "Abc1". An empty ID throws
	// StringIndexOutOfBoundsException, and a null ID throws NullPointerException.
	pid = pid.substring(0, 1).toUpperCase() + pid.substring(1);
	
	if(!ber.isTV())
	    berechtigung = Res.getText("stand.clientsupporter");
	else
	    berechtigung = Res.getText("stand.tv");

	JLabel uebersicht = new JLabel(Res.getText("stand.html.overview"));
	uebersicht.setBackground(grau);
	uebersicht.setOpaque(true);
	add(uebersicht);
	makeTitle();
	makeNavi();
	
	JPanel jphaupt = new JPanel();
	jphaupt.setLayout(new BorderLayout());
	
	// TODO: exs. Bild einsetzen oder Panel
	setCenterPane(new JLabel("Default Cente Content (CAS-Logo)"));
	// A 1x1 grid makes the single content component fill the whole panel.
	mainContentPanel.setLayout(new GridLayout(1, 1));
	jphaupt.add(mainContentPanel, BorderLayout.CENTER);
	meldungPanel(jphaupt);
	add(jphaupt);
	userInfoPanel();
	makeButtonPanel();
    }
    
    /**
     * Setzt die Constraints fuer die naechste Komponente.
     * 
     * @param gx Spalte.
     * @param gy Zeile.
     * @param gw Breite in Zellen.
     * @param gh Hoehe in Zellen.
     * @param wx Gewichtung, horizontal.
     * @param wy Gewichtung, vertikal.
     * 
     */

    void buildConstraints(int gx, int gy, int gw, int gh, double wx, double wy) {
	
	// The constraints object is shared, so insets and padding are reset on every call. Fill and
	// anchor are not reset, and each caller sets them itself.
	constraints.insets = new Insets(0, 0, 0, 0);
	constraints.gridx = gx;
	constraints.gridy = gy;
	constraints.gridwidth = gw;
	constraints.gridheight = gh;
	constraints.weightx = wx;
	constraints.weighty = wy;
	constraints.ipadx = 0;
	constraints.ipady = 0;
    }

    
    /**
     * Generiert ein Panel mit Navigation.
     */

    public void makeNavi() {
	JPanel leftPanel = new JPanel();
	    leftPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	    navi_list = new Navi_Vers3(isTV);
	    navi_list.setBackground(Color.WHITE);
	    navi_list.setOpaque(true);
	    leftPanel.add(navi_list);    
	    leftPanel.setBackground(Color.WHITE);
            leftPanel.setOpaque(true);
	    jsp = new JScrollPane(leftPanel);
		jsp.setBackground(Color.WHITE);
		jsp.setOpaque(true);
		add(jsp);
    }
    
    /**
     * Stellt die Berater-Informationen angezeigt
     */

    public void userInfoPanel() {
	JPanel jp = new JPanel();
	jp.setBackground(grau);
	jp.setOpaque(true);
	jp.setLayout(new GridLayout(3,1));
	jp.add(new JLabel(berName));
	jp.add(new JLabel(pid));
	jp.add(new JLabel(berechtigung));
	add(jp);
    }

    /**Erzeugt Label für Header und einen aktuelle Zeit mit Datum.
     */

    public void makeTitle() {
	JPanel ptitel = new JPanel();
	ptitel.setLayout(gridbag);
	
	JLabel zeitLabel = new TimeLabel(TimeLabel.TYPE_TIME);
	JLabel datumLabel = new TimeLabel(TimeLabel.TYPE_DATE);
	// If cs.gif is missing, the icon is null and the label stays empty.
	JLabel bildLabel = new JLabel(ResourceAnchor.getImageIcon("cs.gif"));
		
	ptitel.setBackground(grau);
        ptitel.setOpaque(true);
	
	// A width of 0 is GridBagConstraints.REMAINDER.
	buildConstraints(0, 0, 0, 2, 0, 0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.WEST;
	
	titel1.setFont(new Font(titel1.getText(), Font.BOLD, 15));
	gridbag.setConstraints(titel1, constraints);
	ptitel.add(titel1);
	
	buildConstraints(1, 0, 0, 1, 1, 0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.EAST;
	constraints.insets = new Insets(5, 0, 0 ,0); 
	constraints.ipadx = 80;
	gridbag.setConstraints(zeitLabel, constraints);
	ptitel.add(zeitLabel);
	
	buildConstraints(1, 1, 0, 1, 1, 0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.EAST;
	constraints.insets = new Insets(0, 0, 5, 0); 
	constraints.ipadx = 80;
	gridbag.setConstraints(datumLabel, constraints);
	ptitel.add(datumLabel);
	
	buildConstraints(1, 0, 0, 2, 1, 0);
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.EAST;
	constraints.ipadx = 10;
	gridbag.setConstraints(bildLabel, constraints);
	ptitel.add(bildLabel);
	
	add(ptitel);
    }
    
    /**
     * Meldungs Panel.
     */
    
    public void meldungPanel(JPanel jphaupt){
	JPanel labelPanel = new JPanel();
	labelPanel.setLayout(new GridBagLayout());
	labelPanel.setBackground(rosa);
	JButton top = new JButton(ResourceAnchor.getImageIcon("top.jpg"));
    	
	meldung = new JLabel();
	// The fixed preferred size of 500 by 25 reserves room for the message even while it is empty.
	meldung.setPreferredSize(new Dimension(500,25));
	meldung.setBackground(gold);
	meldung.setHorizontalAlignment(SwingConstants.CENTER);
	meldung.setOpaque(true);
	
	JPanel southPanel = new JPanel();
 	southPanel.setBackground(rosa);
 	southPanel.setOpaque(true);
	southPanel.setLayout(new BorderLayout());
	southPanel.add(top, BorderLayout.EAST);
    	
	/**
	 * Erzeugt Meldungs-Label. Dieser wird standardmässig leer konstruiert 
	 * und später über setMeldung beschrieben.
	 */

	buildConstraints(0, 0, 1, 1, 1, 0);
	constraints.fill = GridBagConstraints.BOTH;	
	constraints.anchor = GridBagConstraints.CENTER;
	constraints.insets = new Insets(3, 20, 3, 20); 
	((GridBagLayout) labelPanel.getLayout()).setConstraints(meldung, constraints);
	labelPanel.add(meldung);

	southPanel.add(labelPanel, BorderLayout.CENTER);
	
	meldung.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

	jphaupt.add(southPanel, BorderLayout.SOUTH);
    }
    
    
    /**
     * Erzeugt ein Button-Panel
     */
    
    public void makeButtonPanel(){
	buttonPanel.setBackground(grau);
	buttonPanel.setOpaque(true);
	add(buttonPanel);
    }
    
    /**
     * Ersetzt den Inhalt des Hauptpanels und leert das Button-Panel.
     * 
     * @param pane Das Hauptpanel
    */

    public void setCenterPane(JComponent pane) {
	// This also empties the button panel. Callers must add their buttons afterwards, as
	// setContentPanel does.
	mainContentPanel.removeAll();
	buttonPanel.removeAll();
	buttonPanel.doLayout();
	buttonPanel.validate();
	buttonPanel.doLayout();
	mainContentPanel.add(pane);
    }
    
    /**
     * Aufnahme und Vergabe der Actionmöglichkeiten. Wird für Switch des Sub-Panels benötigt.
     */
    public void setContentPanel(CenterPanel cp) {
        // The order matters: setCenterPane clears the buttons, so setActionButtons must run after
        // it.
        setCenterPane(cp);
	setTitle(cp.getTitle());	
	setActionButtons(cp.getButtons());
	// removeAll and add do not lay out again by themselves. Validating here makes the new content
	// and buttons appear.
	buttonPanel.doLayout();
	buttonPanel.validate();
	buttonPanel.doLayout();
	validate();
	doLayout();
	validate();
    }

    /**
     * Ordnet Title mit der installierten Title-Label.
     * @param title Des anstehenden Panels.
     */
    
    public void setTitle(String title) {
        titel1.setText(title);
    }	

    /* 
     * Fügt die Buttons des Sub-Panels dem Button-Panel hinzu.
     */
    
    public void setActionButtons(Iterator it) {
	buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
	while (it.hasNext()) {
	    // The iterator must yield only JButton objects, otherwise this throws ClassCastException.
	    JButton b = (JButton) it.next();
	    buttonPanel.add(b);
	}
    }

    /**
     * Setzt das gewünschte Meldungs-Label.
     * @param meldung der anzuzeigende Text.
     */
	
    public void setMeldung(String meldung){
	// Null or an empty string clears the message.
	this.meldung.setText(meldung);
    }    
}
