/*
 * Paints a 2-pixel black bar along the top edge, full width or, for a short line, 70 percent of
 * it: width 200 gives 140.
 */
package gui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

class LineCanvas extends JPanel{
	
	boolean shortLine;
	
	public LineCanvas(boolean shortLine){
		  this.shortLine= shortLine;
		}
	
public void paint(Graphics g) {
	g.setColor(Color.BLACK);
	int w = getWidth();
	int length =(int)( w*.7);
	if (shortLine) g.fillRect(0, 0, length, 2);
	else g.fillRect(0, 0, w, 2);
	}
}
