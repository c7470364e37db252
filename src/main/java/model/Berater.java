package model;

import java.io.Serializable;
import java.util.Date;

public class Berater implements Serializable {

	public String beraterId;
	public String beraterName;
	/**
	 * The password is held only as an int hash, which getPasswordHash returns.
	 */
	public int pwHash;
	public Date mutTimeStamp;
	public String mutUserId;
	public int rights;


	/**
	 * Values for rights. isTV is true only for exactly RIGHT_TV, so the values are not treated as
	 * ordered levels.
	 */
	public static final int RIGHT_LOCKED=0;
	public static final int RIGHT_BERATER=1;
	public static final int RIGHT_TV=2;

	public Berater(String berater_id ) {
		beraterId = berater_id;
	}

	public String getID() {
		String berater_id = beraterId;
		return berater_id;
	}

	public boolean isTV(){
		if(rights==RIGHT_TV)return true;
		else return false;
	}

	public static void main(String[] args ) {

	}

public int getPasswordHash() {
	return pwHash;
}
}//Berater
