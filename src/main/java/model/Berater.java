package model;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Date;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class Berater implements Serializable {

	// fest, damit eine DBPersistent.dbz mit dem frueheren int-Hash lesbar bleibt
	private static final long serialVersionUID = -4488631716798280097L;

	public String beraterId;
	public String beraterName;
	/**
	 * The password is held only as a salted PBKDF2 hash, which getPasswordHash returns.
	 */
	public byte[] pwSalt;
	public byte[] pwSaltedHash;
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
		return beraterId;
	}

	public boolean isTV(){
		if(rights==RIGHT_TV)return true;
		else return false;
	}

	public static void main(String[] args ) {

	}

public byte[] getPasswordHash() {
	return pwSaltedHash;
}

/**
 * Speichert das Passwort als Hash mit neuem Salt.
 */
public void setPasswort(String passwort) {
	pwSalt = new byte[16];
	new SecureRandom().nextBytes(pwSalt);
	pwSaltedHash = hashPasswort(passwort, pwSalt);
}

public static byte[] hashPasswort(String passwort, byte[] salt) {
	try {
		PBEKeySpec spec = new PBEKeySpec(passwort.toCharArray(), salt, 600000, 256);
		return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
	} catch (GeneralSecurityException e) {
		throw new RuntimeException(e.toString());
	}
}
}//Berater
