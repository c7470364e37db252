/*
 * Abstract base for the content panels. It stacks rows in a GridBagLayout on a colored panel
 * inside a scroll pane, one row per hinzu call. Each helper places its components at the current
 * row value and then increments row, so rows appear in the order the helpers are called. All
 * helpers share one GridBagConstraints, which buildConstraints refills before each component.
 * Buttons made by addButton are not placed on this panel; they are kept in a list that getButtons
 * hands to whatever displays them, and each subclass supplies getTitle.
 */
package gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.ScrollPane;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import resources.Res;

public abstract class CenterPanel extends JPanel
{

	/**
	 * Next free grid row. Each hinzu method uses it for its components and then increments it, so
	 * the order of calls decides the vertical order.
	 */
	int row = 0;

	/**
	 * Background color built from three resource integers. It is applied to the content panel and
	 * to the panels the helpers add, so rows blend in.
	 */
	Color rosa = new Color(Res.getInt("center.colr"),Res.getInt("center.colg"),Res.getInt("center.colb"));
	String schrift = new String(Res.getText("general.font"));
	JPanel hauptpane = new JPanel();
	ScrollPane scroll = new ScrollPane();
	GridBagLayout gridbag = new GridBagLayout();
	/**
	 * Shared and changed by every helper. Reusing one object works because
	 * GridBagLayout.setConstraints stores a copy of the constraints for each component.
	 */
	GridBagConstraints constraints = new GridBagConstraints();
	ArrayList buttons = new ArrayList();
	
	public CenterPanel()
	{
		
		// A 1x1 grid lets the scroll pane fill the whole panel.
		setLayout(new GridLayout(1,1));
		add(scroll);
		setOpaque(true);
			
		hauptpane.setBackground(rosa);
		hauptpane.setLayout(gridbag);
		// hauptpane holds every row, and the scroll pane scrolls it when the rows exceed the
		// visible area.
		scroll.add(hauptpane);
		
	}
	
	public abstract String getTitle();
	
	/**
	 * Returns the buttons in the order addButton created them; callers decide where they appear.
	 */
	public Iterator getButtons()
	{
		return buttons.iterator();
	}
	
	/**
	 * Creates a button of the configured size and binds it to the given listener. The listener
	 * tells buttons apart only by actionCommand, so a command must be distinct to be handled or
	 * toggled on its own.
	 */
	public void addButton(ActionListener al, String label, String actionCommand)
	{		
		JButton jb = new JButton(label);
		jb.setActionCommand(actionCommand);
		jb.setPreferredSize(new Dimension(Res.getInt("center.butdimx"), Res.getInt("center.butdimy")));
		buttons.add(jb);
		jb.addActionListener(al);
	}
	
	/**
	 * Enables or disables every stored button whose action command equals action. An unknown
	 * command changes nothing.
	 */
	public void setButtonActivity(String action, boolean enable)
	{
		Iterator it = buttons.iterator();
		while(it.hasNext())
		{
			 JButton b = (JButton)(it.next());
			 if(action.equals(b.getActionCommand()))
			 {
			 	b.setEnabled(enable);
			 }
		}
	}
	

	
	/**
	 * Resets the shared constraints for a new cell. A width or height of 0 equals
	 * GridBagConstraints.REMAINDER, so the cell spans the rest of its row or column. anchor is not
	 * reset here, so each caller sets it itself.
	 */
	void buildConstraints(int gx, int gy, int gw, int gh, double wx, double wy)
	{
		constraints.gridx = gx;
		constraints.gridy = gy;
		constraints.gridwidth = gw;
		constraints.gridheight = gh;
		constraints.weightx = wx;
		constraints.weighty = wy;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.insets = new Insets(0,0,0,0);
		constraints.fill = GridBagConstraints.NONE;

	}
	
	/**
	 * Adds p as a full-width row, stretched horizontally, with 16-pixel side margins.
	 */
	void hinzuPanel(JPanel p)
	{
		p.setBackground(rosa);
		buildConstraints(0,row,0,1,0,0);
		constraints.insets = new Insets(5,16,5,16);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(p, constraints);
		hauptpane.add(p);
		row++;
	}
	
	/**
	 * Static, so it collects left-column labels from every CenterPanel instance. Widening the
	 * labels of one panel therefore widens them in all panels.
	 */
	static ArrayList allLabelsLeft = new ArrayList();
	
	private void setMiniMaxWidth()
	// diese Methode erwischt die breiteste Zeile der linken Spalte neuer Panels
	{
		// diese breite wird dann zum Preferred der ersten Spalte aller vorherigen Panels
		// damit bekommt jeder Titel links genug platz
		int miniMax = 0;

		// The first pass finds the widest minimum label width. The second pass gives each label
		// that width plus 10 and keeps its own height. For example, widths 80 and 120 give every
		// label a preferred width of 130.
		for( int i = 0; i < allLabelsLeft.size(); i++)
		{
			int w = (int)((JLabel)(allLabelsLeft.get(i))).getMinimumSize().getWidth();
			if(w > miniMax)
			{
				miniMax = w;
			}
		}
		
		for( int i = 0; i < allLabelsLeft.size(); i++)
		{
			JLabel lb = ((JLabel)(allLabelsLeft.get(i)));
			Dimension miniDim  = new Dimension(miniMax + 10 , (int)(lb.getPreferredSize().getHeight()));
			lb.setPreferredSize(miniDim);
		}
	}
	
	/**
	 * Puts a label in column 0 and p in column 1, spanning the rest of the row. The label is
	 * registered in allLabelsLeft and setMiniMaxWidth is rerun, which keeps the left column
	 * aligned across panels.
	 */
	void hinzuTextundPanel(String text, int type, JPanel p)
	{
		JLabel textLabel = new JLabel(text) ;
		Font font = new Font(schrift, type, Res.getInt("center.fontsize"));
		textLabel.setFont(font);
		
		allLabelsLeft.add(textLabel);
		
		buildConstraints(0,row,1,1,0,0);
		constraints.insets = new Insets(5,20,0,0);
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(textLabel, constraints);
		hauptpane.add(textLabel);
		p.setBackground(rosa);
		buildConstraints(1,row,0,1,0,0);
		constraints.insets = new Insets(5,0,0,20);
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(p, constraints);
		// Pinning the minimum size to the preferred size stops the layout from shrinking p below
		// its natural width when space is short.
		p.setMinimumSize(p.getPreferredSize());
		hauptpane.add(p);
		
		setMiniMaxWidth();
		
		row++;
	}
	
	/**
	 * Works like hinzuTextundPanel, with three differences: the left label uses a fixed 12-point
	 * size, it is not registered in allLabelsLeft, and the right label is pushed 100 pixels in.
	 * The left label therefore takes no part in column width matching.
	 */
	void hinzuTextundLabel(String text, int type1, JLabel p, int type2)
	{
		JLabel textLabel = new JLabel(text) ;
		Font font1 = new Font(schrift, type1, 12);
		textLabel.setFont(font1);
		buildConstraints(0,row,1,1,0,0);
		constraints.insets = new Insets(5,20,0,0);
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(textLabel, constraints);
		hauptpane.add(textLabel);
		Font font2 = new Font(schrift, type2, Res.getInt("center.fontsize"));
		p.setFont(font2);
		buildConstraints(1,row,0,1,0,0);
		constraints.insets = new Insets(5,100,0,20);
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(p, constraints);
		p.setMinimumSize(p.getPreferredSize());
		hauptpane.add(p);
		
		row++;
	}
	
	
	/**
	 * The text field is wrapped in its own panel so it keeps its natural size in the right column.
	 */
	void hinzuTextundTextField(String text, int type, JTextField f)
	{
		JPanel p = new JPanel();
		p.add(f);
		hinzuTextundPanel(text, type, p);
	}
	
	/**
	 * Shows text2 in the right cell, green when gruen is true and red otherwise.
	 */
	void hinzuTextundTextmitColor(String text1, int type1, String text2, int type2, boolean gruen)
	{	
		JPanel p = new JPanel();
		
		JLabel textLabel2 = new JLabel(text2);
		Font font2 = new Font(schrift, type2, Res.getInt("center.fontsize"));
		textLabel2.setFont(font2);
		if(!gruen)
		{
			textLabel2.setForeground(Color.RED);
		}
		else
		{
			textLabel2.setForeground(Color.GREEN);
		}
		p.add(textLabel2);		
		hinzuTextundPanel(text1, type1, p);
	}

	void hinzuTextundText(String text1, int type1, String text2, int type2)
	{
		JPanel p = new JPanel();
		
		JLabel textLabel2 = new JLabel(text2);
		Font font2 = new Font(schrift, type2, Res.getInt("center.fontsize"));
		textLabel2.setFont(font2);
		p.add(textLabel2);		
		hinzuTextundPanel(text1, type1, p);
	}
	
	/**
	 * Title row spanning all columns, with a 10-pixel bottom margin that separates it from the
	 * rows below.
	 */
	void hinzuTitel(String text, int type)
	{
		JLabel textLabel = new JLabel(text) ;
		Font font = new Font(schrift, type, Res.getInt("center.titelfontsize"));
		textLabel.setFont(font);
		buildConstraints(0,row,0,1,0,0);
		constraints.insets = new Insets(5,20,10,20);
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(textLabel, constraints);
		hauptpane.add(textLabel);
		row++;
	}
	
	/**
	 * Fills four columns in one row: label, field, label, field. A true type selects the name
	 * labels and false the date-range labels. Only the first label joins allLabelsLeft, so only
	 * column 0 is width-matched.
	 */
	void hinzu2textund2TextField(JTextField textField1,  JTextField textField2, boolean type)
	{
		JPanel p1 = new JPanel();
		p1.setBackground(rosa);
		p1.add(textField1);
		
		JPanel p2 = new JPanel();
		p2.setBackground(rosa);
		p2.add(textField2); 
		
		JLabel textLabel1 = new JLabel() ;
		JLabel textLabel2 = new JLabel() ;
		if(type)
		{
			textLabel1.setText(Res.getText("center.kname"));
			textLabel2.setText(Res.getText("center.kvorname"));
		}
		 else
		 {
		 	textLabel1.setText(Res.getText("center.credate"));
			textLabel2.setText(Res.getText("center.to"));
		 }
		Font font = new Font(schrift, Font.PLAIN, Res.getInt("center.fontsize"));
		textLabel1.setFont(font);
		textLabel2.setFont(font);
		allLabelsLeft.add(textLabel1);
		buildConstraints(0,row,1,1,0,0);
		constraints.insets = new Insets(5,20,0,0);
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(textLabel1, constraints);
		hauptpane.add(textLabel1);
		buildConstraints(1,row,1,1,0,0);
		constraints.insets = new Insets(5,0,0,0);
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(p1, constraints);
		p1.setMinimumSize(p1.getPreferredSize());
		hauptpane.add(p1);
		buildConstraints(2,row,1,1,0,0);
		constraints.insets = new Insets(5,60,0,0);
		// ipadx widens the second label by 25 pixels internally; buildConstraints resets it for
		// the next cell.
		constraints.ipadx = 25;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(textLabel2, constraints);
		hauptpane.add(textLabel2);
		buildConstraints(3,row,0,1,0,0);
		constraints.insets = new Insets(5,0,0,20);
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(p2, constraints);
		p2.setMinimumSize(p2.getPreferredSize());
		hauptpane.add(p2);
		setMiniMaxWidth();
		row++;
	}
	
	/**
	 * The ButtonGroup makes the two radio buttons mutually exclusive, and the horizontal box lays
	 * them out side by side.
	 */
	void hinzuTextundButton(String text, int type, JRadioButton rb1, JRadioButton rb2)
	{
		rb1.setBackground(rosa);
		rb2.setBackground(rosa);
		ButtonGroup bg = new ButtonGroup();
		Box box = Box.createHorizontalBox();
		bg.add(rb1);
		bg.add(rb2);
		box.add(rb1);
		box.add(rb2);
		JPanel p = new JPanel();
		p.setBackground(rosa);
		p.add(box);
		hinzuTextundPanel(text, type, p);
	}

	void hinzuTextundAuswahl(String text, int type, JRadioButton ab1, JRadioButton ab2, JRadioButton ab3)
	{
		ab1.setBackground(rosa);
		ab2.setBackground(rosa);
		ab3.setBackground(rosa);
		// The group makes the three choices mutually exclusive.
		ButtonGroup bg = new ButtonGroup();
		bg.add(ab1);
		bg.add(ab2);
		bg.add(ab3);
		Box box = Box.createHorizontalBox();
		box.add(ab1);
		box.add(ab2);
		box.add(ab3);
	
		JPanel p = new JPanel();
		p.add(box);
		hinzuTextundPanel(text, type, p);
	}
	
	/**
	 * Empty spacer row; ipady 10 gives it extra height.
	 */
	void hinzuAbstand()
	{
		JPanel p = new JPanel();
		p.setBackground(rosa);
		buildConstraints(0,row,0,1,0,0);
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.ipady = 10;
		gridbag.setConstraints(p, constraints);
		hauptpane.add(p);
		row++;
	}
	
	/**
	 * Separator line row, stretched horizontally between 20-pixel side margins.
	 */
	void hinzuLinie(boolean shortLine)
	{
		LineCanvas lc = new LineCanvas(shortLine);
		buildConstraints(0,row,0,1,0,0);
		constraints.insets = new Insets(5,20,5,20);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(lc, constraints);
		hauptpane.add(lc);
		
		row++;
	}
	
	/**
	 * Final filler. Weights of 1 and REMAINDER in both directions let this panel absorb all
	 * leftover space, which pushes the earlier rows to the top. Call it after the last row.
	 */
	void fillRest()
	{
		JPanel p = new JPanel();
		p.setBackground(rosa);
		buildConstraints(0,row,0,0,1,1);
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(p, constraints);
		hauptpane.add(p);
		row++;
	}
	
}
