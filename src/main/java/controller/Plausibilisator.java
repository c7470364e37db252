package controller;

public class Plausibilisator {

	public Plausibilisator() {
		super();
	}
	/**
	 * Generelle Plausibilitaetspruefung der Eingabe ohne Datenbankabfragen.
	 * Die Syntax der Kundennamen wird überprüft.
	 * 
	 */	
public boolean kundenNamenPlausi(String name){
	char[] chars = name.toCharArray();
	if (chars.length == 0)
		return false;
	for (int i = 0; i < chars.length; i++)
		if (Character.isLetter(chars[i]))
			continue;
		else
			return false;
	
	return true;
}

public boolean kundenIDPlausi(String kunden_ID){
	/*Die Kunden-ID besteht aus drei Buchstaben, einem '.' 
	 *und hoechstens vier weiteren Buchstaben. */
	char[] chars = kunden_ID.toCharArray();
	if (chars.length < 4)
		return false;
	for (int i = 0; i < chars.length; i++)
		if (i == 3){
			if (chars[i] != '.')
				return false;
			else
				continue;}
		else if (i >= 8)
			return false;
		else if (Character.isLetter(chars[i]))
			continue;
		else{
			return false;}
	
	return true;
}

public boolean beraterIDPlausi(String berater_ID){
	/*Die Berater-ID besteht aus einem Buchstaben, 
	 *gefolgt von hoechstens sechs Ziffern. */
	char[] chars = berater_ID.toCharArray();
	if (chars.length == 0)
		return false;
	for (int i = 0; i < chars.length; i++)
		if (i == 0){
			if (Character.isLetter(chars[i]))
				continue;
			else
				return false;}
		else if (i >= 7)
			return false;
		else if (Character.isDigit(chars[i]))
			continue;
		else{
			return false;}
	
	return true;
}

}
