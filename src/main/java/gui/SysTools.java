/*
 * Console input helper. Each prompt is printed to stdout, and the answer is read from stdin as one
 * trimmed line through a single shared reader.
 */
package gui;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class SysTools {

       // ein Reader fuer alle Aufrufe, sonst gehen vorausgelesene Zeilen verloren
       private BufferedReader br = new BufferedReader(new InputStreamReader(System.in));

       private String sysInput(){		

		try{
		   // At end of input readLine returns null, so trim throws; the catch below turns that,
		   // and any read error, into "".
		   return br.readLine().trim();
		}catch(Exception e){}
		return "";
	}

    String inputString(String quest){
        System.out.println(quest+": ");
        return sysInput();
    }
    
    /**
     * Unparsable input such as "12a" prints an error and yields 0, the same value as a typed 0.
     */
    int inputInt(String quest){
        System.out.println(quest+": ");
        String sysIn = sysInput();
        try{
        	return Integer.parseInt(sysIn);
        }catch(NumberFormatException nfe){
        	System.out.println("Error in number: "+sysIn);
        	return 0;
        }
    }
    
}
