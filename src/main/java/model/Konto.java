/*
 * Serializable account record in public fields; the constructor sets only kontoId, which getID
 * returns.
 */
package model;

import java.io.Serializable;
import java.util.Date;

public class Konto implements Serializable{

	public String kontoId;
	public String kundenId;
	public String vertragId;
	public String kontoArt;
	public String kontoSaldo;
	public Date saldoDatum;
	public String uebrschLimit;
	public int kontoStatus;
	public Date mutTimestamp;
	public String mutUserId;



public Konto(String konto_id ) {
	kontoId = konto_id;
}

	public String getID() {
		return kontoId;
	}

}//Konto
