/*
 * Protocol storage operations implemented by AllData: lookup, creation and update by id.
 */
package db;

import model.Protokoll;

public interface DBProtokollInterface {
	
	Protokoll getProtokoll(String protokoll_id);
	void updateProtokoll(Protokoll p);
	Protokoll createProtokoll(String protokoll_id);

}
