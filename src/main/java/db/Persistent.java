/*
 * Stores and restores the AllData singleton as one gzip-compressed, Java-serialized object in the
 * file named by DB_NAME. AllData calls save after every change, and save reports failures through
 * Meldung instead of throwing. load is called by AllData.getInstance and throws on failure, after
 * which getInstance falls back to an empty database.
 */
package db;

import gui.Meldung;
import gui.MeldungInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class Persistent {

	/**
	 * A relative path, resolved against the working directory. It is not final, so it can be
	 * reassigned before the first load or save.
	 */
	public static String DB_NAME = "DBPersistent.dbz";

/**
* Speichert alle Objekte in der Objekt DB.
*/
	public static void save(){

	FileOutputStream fos = null;
	try{
   		// Writes the entire current instance and overwrites the previous file;
   		// ObjectOutputStream.close also closes the gzip and file streams.
   		AllData allData = AllData.getInstance();
	    File file;
	    file = new File(DB_NAME);
   		fos = new FileOutputStream(file);
      	GZIPOutputStream gzos = new GZIPOutputStream(fos);
      	ObjectOutputStream out = new ObjectOutputStream(gzos);
      	out.writeObject(allData);
      	out.flush();
      	out.close();
	}
   	catch (Exception ex) {
	// Any failure is shown as message AF9 with the exception text and is not rethrown, so callers
	// cannot tell whether the save succeeded.
	MeldungInterface mi = Meldung.getInstance();
      mi.meldung("AF9", ex.toString());
	}
	finally {
		// gibt die Datei auch nach einem Fehler frei
		try { if (fos != null) fos.close(); } catch (IOException e) {}
	}
	}
/**
* Lädt alle Objekt DB.
*/
	public static AllData load() throws Exception {
		AllData result = null;
    	File inFile = new File(DB_NAME);
    	// A missing file throws FileNotFoundException here, straight to the caller.
    	FileInputStream fis = new FileInputStream(inFile);
    	GZIPInputStream gzis = new GZIPInputStream(fis);
    	ObjectInputStream in = new ObjectInputStream(gzis);
   	 try {
      	result = (AllData) in.readObject();
    	} catch (ClassNotFoundException cnfe) {
      	// A stored class that cannot be found is rethrown as an IOException that carries the
      	// original exception's text.
      	throw new IOException(
        	"Class Not Found in Persistent.load() :\n"+cnfe);
    	} finally {
    	in.close();
    	}
    	return result;
	}
}
