package gui;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Laedt Bilder aus dem Verzeichnis gui/img ueber den Classloader.
 */

public class ResourceAnchor {
    
    static ClassLoader classLoader = ResourceAnchor.class.getClassLoader();
    
    public static ImageIcon getImageIcon(String imgName) {
	    // The path is relative to the class path root, without a leading slash. For example,
	    // "Kunde.gif" becomes "gui/img/Kunde.gif".
	    URL url = classLoader.getResource("gui/img/" + imgName);
	    // fehlendes Bild: null statt Ausnahme
	    if (url == null) {
		return null;
	    }
	    return new ImageIcon(url);
    }
   
}
