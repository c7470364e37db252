/*
 * Looks up localized strings and integers from the resources.CAS bundle; the static initializer
 * chooses the locale once, before getText or getInt use it.
 */
package resources;

import java.util.Locale;
import java.util.ResourceBundle;

public class Res {

    static  ResourceBundle myResource;

    static Locale[] supportedLocale = {new Locale("de")};
    static Locale usedLocale;

    static{
        setLocale();
    }

// Direkt auf den String
    public static String getText(String res)
    {
        // Loads the bundle for usedLocale on each call; a missing key makes getString throw
        // MissingResourceException.
        myResource = ResourceBundle.getBundle("resources.CAS", usedLocale);
        return myResource.getString(res);
    }

    public static int getInt(String res)
    {
        String nummer = getText(res);
        try{
            return Integer.parseInt(nummer);
        }
        catch (NumberFormatException ex) {
            // For a non-numeric value such as "abc", prints it in quotes, and getInt then returns
            // 0.
            System.out.println(" \"" + nummer + "\" ");
        }
        return 0;
    }

    public static void setLocale(){
        // The current Locale on the machine where the JVM is running.
        Locale currentLocale= new Locale(System.getProperties().getProperty("user.language"));
        int i = supportedLocale.length;
        for (int ii = 1; ii <= i ; ii++) {
            if (supportedLocale[ii - 1].equals(currentLocale)){
                usedLocale = currentLocale;

            }
        }
        // Runs after the loop, so usedLocale ends as the first supported locale, German here.
        usedLocale = supportedLocale[0];
    }

}
