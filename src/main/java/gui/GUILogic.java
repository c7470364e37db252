/*
 * Lazily created singleton that builds every center panel once, keyed by the integer constants,
 * and swaps them into the StandardLayout on request. Because the panels are created once and
 * reused, their field contents persist between switches. setStandardLayout must be called before
 * switchToPanel, which otherwise works on a null layout.
 */
package gui;

import java.util.HashMap;

public class GUILogic
{	
	HashMap panels;
	StandardLayout thelayout;
	
	public static final int HAUPTSEITE = 1;
	public static final int KUNDENSUCHENANSEHEN = 2;
	public static final int KUNDENEROEFFNEN = 3;
	public static final int KUNDEANZEIGEN = 4;
	public static final int PROTOKOLLEROEFFNEN = 5;
	public static final int TIMER = 6;
	public static final int KUNDEAENDERN = 7;
	public static final int KUNDENSUCHENAENDERN = 8;
	
	private static GUILogic theLogic;

	private GUILogic()
	{
		putPanelsToHashMap();
	}
	
	/**
	 * Keys are boxed Integer values, so lookups in getPanel box the id the same way. Both search
	 * ids map to SuchenPanel and differ only by its boolean argument.
	 */
	private void putPanelsToHashMap()
	{
		panels = new HashMap();
		panels.put(new Integer(HAUPTSEITE), new Hauptseite());
		panels.put(new Integer(KUNDENSUCHENANSEHEN), new SuchenPanel(false));
		panels.put(new Integer(KUNDENEROEFFNEN), new EroeffnenPanel());
		panels.put(new Integer(KUNDEANZEIGEN), new KundeAnzeigen());
		panels.put(new Integer(PROTOKOLLEROEFFNEN), new ProtokollEroeffnenPanel());
		panels.put(new Integer(KUNDEAENDERN), new KundeAendern());
		panels.put(new Integer(TIMER), new TimerPanel());
		panels.put(new Integer(KUNDENSUCHENAENDERN), new SuchenPanel(true));
		
		
	}
	
	public static GUILogic getInstance()
	{
		if(theLogic == null)
		{
			theLogic = new GUILogic();
		}	
		return theLogic;
	}
		
	public static void setStandardLayout(StandardLayout sl)
	{

		GUILogic gl = GUILogic.getInstance();
		gl.thelayout = sl;
	}
	
	public static void switchToPanel(int info)
	{	
		GUILogic gl = GUILogic.getInstance();
		// The panel is fetched from the map and shown in the layout, then repainted so the change
		// becomes visible.
		gl.thelayout.setContentPanel(getPanel(info));
		gl.thelayout.repaint();
	}
	
	
	/**
	 * Returns null for an id with no entry, as HashMap.get does.
	 */
	public static CenterPanel getPanel(int info)
	{
		GUILogic gl = GUILogic.getInstance();
		return (CenterPanel)gl.panels.get(new Integer(info));
	}
	
	public static StandardLayout getStandardLayout()
	{
		GUILogic gl = GUILogic.getInstance();
		return gl.thelayout;
	}
	
	
}
