/*
 * Checks AllData's create, read, update and remove of advisers, and that customer data written
 * through it is saved and read back after the singleton is rebuilt. Before each test,
 * Persistent.DB_NAME points at a fresh temporary path whose file does not yet exist.
 */
package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.lang.reflect.Field;

import model.Berater;
import model.Kunde;

import org.junit.Before;
import org.junit.Test;

public class AllDataTest {

	@Before
	public void leereDatei() throws Exception {
		// The file is created only to get a unique name, then deleted so that the test starts with
		// no stored file; deleteOnExit removes whatever the test writes there.
		File f = File.createTempFile("DBPersistent", ".dbz");
		f.delete();
		Persistent.DB_NAME = f.getPath();
		f.deleteOnExit();
	}

	@Test
	public void anlegenLesenAendernEntfernen() {
		DBBeraterInterface db = AllData.getInstance();
		Berater b = db.createBerater("Z123");
		assertSame(b, db.getBerater("Z123"));
		// eine vorhandene ID liefert den vorhandenen Berater
		assertSame(b, db.createBerater("Z123"));
		// A separate object with the same ID replaces the stored adviser on update.
		Berater neu = new Berater("Z123");
		neu.beraterName = "Neu";
		db.updateBerater(neu);
		assertEquals("Neu", db.getBerater("Z123").beraterName);
		db.removeBerater("Z123");
		assertNull(db.getBerater("Z123"));
	}

	@Test
	public void naechsterStartLiestGespeicherteDaten() throws Exception {
		Kunde k = AllData.getInstance().createKunde("Gespeichert", "GES.P");
		k.vorname = "Paul";
		AllData.getInstance().updateKunde(k);
		assertEquals("Paul", Persistent.load().getKunde("GES.P").vorname);

		// wie beim naechsten Programmstart: die Instanz wird neu gebildet
		Field instanz = AllData.class.getDeclaredField("theInstance");
		instanz.setAccessible(true);
		instanz.set(null, null);
		assertEquals("Paul", AllData.getInstance().getKunde("GES.P").vorname);
		// With the file removed, a rebuilt instance no longer knows the customer.
		new File(Persistent.DB_NAME).delete();
		instanz.set(null, null);
		assertNull(AllData.getInstance().getKunde("GES.P"));
	}
}
