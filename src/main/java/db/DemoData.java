/*
 * Fills the AllData singleton with demo customers, consultants and addresses read from classpath
 * text files, one record per line with fields separated by '/'. The constructor runs the three
 * loaders in a fixed order. Each loader creates the entity through AllData, sets its remaining
 * fields from the line, stores it again with the matching update method and prints it. AllData's
 * create methods return the stored entry for a known id, so rerunning the loaders overwrites
 * existing records instead of adding duplicates. Every create and update writes the whole database
 * through Persistent.
 */
package db;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

import model.Adresse;
import model.Berater;
import model.Kunde;

public class DemoData {

  /**
   * Resources resolve as DEMO_DATA_ROOT + "/" + name + DEMO_DATA_POSTFIX, e.g.
   * "/db/demodata/Kunde.txt"; the leading slash makes the path absolute from the classpath root.
   */
  public static final String DEMO_DATA_ROOT = "/db/demodata";
  public static final String DEMO_DATA_POSTFIX = ".txt";
  public static final String KUNDE_FILE_NAME = "Kunde";
  public static final String BERATER_FILE_NAME = "Berater";
  public static final String ADRESSE_FILE_NAME = "Adresse";
   


	private BufferedReader getFile(String type) {
		// getResourceAsStream returns null for a missing resource, which makes the
		// InputStreamReader constructor throw a NullPointerException. The reader decodes with the
		// platform default charset.
		InputStream is = 
			DemoData.class.getResourceAsStream(DEMO_DATA_ROOT + "/" + type + DEMO_DATA_POSTFIX);
		Reader rd = new InputStreamReader(is);
		return new BufferedReader(rd);
	}


	/**
     * Standardkonstruktor für das Anlegen von Demodaten.
     */
    public DemoData(){

        // Only IOException is caught. A runtime exception from a malformed line propagates out of
        // the constructor, and any failure skips the loaders that follow.
        try{
	        generateDemoKunden();
	        generateDemoBerater();
	        generateDemoAdresse();
        } catch (IOException e){
            System.out.println("Fehler bei Methodenaufruf.");
            e.printStackTrace();
        }


    }


    /**
     * Standardmethod für das Anlegen der Demoobjekte für Kunden
     * 
     */
    public void generateDemoKunden() throws IOException{

        AllData db = AllData.getInstance();
        BufferedReader br = getFile(KUNDE_FILE_NAME);
        String token;

        // Expected Kunde line:
        // name/id/ahvNummer/beraterId/bevormundet/einkommenBruttoSFr/year/month/day.
        // StringTokenizer treats consecutive slashes as one delimiter, so an empty field shifts
        // the rest, and too few tokens throw NoSuchElementException.
        while((token = br.readLine()) != null) {
            
            StringTokenizer st = new  StringTokenizer(token,"/");
            // Arguments are evaluated left to right, so the first token is the name and the second
            // is the customer id.
            Kunde k = db.createKunde(st.nextToken(),st.nextToken());

            k.ahvNummer = st.nextToken();
            k.beraterId = st.nextToken();

            String tok;
            tok = st.nextToken(); 

            
            // Only true or false, in any case, are accepted. Any other flag just prints a message
            // and leaves bevormundet as it was.
            if(tok.equalsIgnoreCase("true")) {
            	k.bevormundet = true;
            } else if (tok.equalsIgnoreCase("false")) {
            	k.bevormundet = false;
			} else {System.out.println("Fehler in Kunde"); }
            
            k.einkommenBruttoSFr = st.nextToken();
	        // Year, month and day are parsed separately; a non-numeric token throws
	        // NumberFormatException.
	        k.timerDatumfaellig = setDatum(Integer.parseInt(st.nextToken()), Integer.parseInt(st.nextToken()), Integer.parseInt(st.nextToken()));
	
				db.updateKunde(k);
				System.out.println(k);
				
	     }
	     br.close();

    }
    /**
     * Standardmethod für das Anlegen der Demoobjekte für Berater
     *
     */
    public void generateDemoBerater() throws IOException{

        AllData db = AllData.getInstance();
        BufferedReader br = getFile(BERATER_FILE_NAME);
        String token;

        while((token = br.readLine()) != null) {

        // Expected Berater line: id/beraterName/password/rights, where rights names RIGHT_LOCKED,
        // RIGHT_BERATER or RIGHT_TV, in any case.
        StringTokenizer st = new  StringTokenizer(token,"/");
        Berater b = db.createBerater(st.nextToken());


        b.beraterName =st.nextToken();                  
        b.setPasswort(st.nextToken());
        String temp = st.nextToken();

        // An unknown rights name is printed with an error message, and rights keeps its prior
        // value.
        if(temp.equalsIgnoreCase("RIGHT_LOCKED")) {
            b.rights= Berater.RIGHT_LOCKED;
        } else if (temp.equalsIgnoreCase("RIGHT_BERATER")) {
            b.rights = Berater.RIGHT_BERATER;
        } else if (temp.equalsIgnoreCase("RIGHT_TV")) {
            b.rights = Berater.RIGHT_TV;
        } else {System.out.println(temp); System.out.println("Fehler im File 'Berater'."); }

		db.updateBerater(b);
		System.out.println(b);

           }
           br.close();


    }
    /**
     * Standardmethod für das Anlegen der Demoobjekte für Adressen
     *
     */
    public void generateDemoAdresse() throws IOException{

        AllData db = AllData.getInstance();
        BufferedReader br = getFile(ADRESSE_FILE_NAME);
        String token;

        while((token = br.readLine()) != null) {

        // Expected Adresse line:
        // id/kundenId/adresssprache/anrede/titel/briefName/briefVorname/hausNr/briefOrt/briefLand/briefPlz/inaktiv,
        // twelve fields in that order.
        StringTokenizer st = new  StringTokenizer(token,"/");
        // createAdresse returns an existing address for a known id without any message, so its
        // fields are simply overwritten.
        Adresse a = db.createAdresse(st.nextToken());


        a.kundenId = st.nextToken();
        a.adresssprache = st.nextToken();
        a.anrede = st.nextToken();
        a.titel = st.nextToken();
        a.briefName = st.nextToken();
        a.briefVorname = st.nextToken();
        a.hausNr = st.nextToken();
        a.briefOrt = st.nextToken();
        a.briefLand = st.nextToken();
        a.briefPlz = st.nextToken();

        String temp = st.nextToken();
        // Only true or false set inaktiv; anything else prints an error and keeps the prior value.
        // adresseSuchen later skips inactive addresses.
        if(temp.equalsIgnoreCase("true")) {
        	a.inaktiv= true;
        } else if (temp.equalsIgnoreCase("false")) {
        	a.inaktiv = false;
        } else {
            System.out.println("Fehler in Adresse"); }
		db.updateAdresse(a);
		System.out.println(a);

           }
           br.close();


    }

		
   /**
    * Takes a 1-based month and converts it to GregorianCalendar's 0-based month, so month 1
    * becomes index 0, January. The time is midnight in the default time zone.
    */
   public Date setDatum(int year, int month, int day){
        return new GregorianCalendar(year, month - 1, day).getTime();

    }
}
