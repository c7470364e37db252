/*
 * Account storage operations implemented by AllData: lookup, creation and update by id.
 */
package db;

import model.Konto;

public interface DBKontoInterface {
	Konto getKonto(String konto_id);
	Konto createKonto(String konto_id);
    void updateKonto(Konto k);
}
