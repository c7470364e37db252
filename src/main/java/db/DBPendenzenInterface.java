/*
 * Pending-task storage operations implemented by AllData: lookup, creation and update by id.
 */
package db;

import model.Pendenz;

public interface DBPendenzenInterface {

	Pendenz getPendenz(String pendenz_id);
	Pendenz createPendenz(String pendenz_id);
	void updatePendenz(Pendenz p);

}
