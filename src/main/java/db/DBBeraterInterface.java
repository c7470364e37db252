/*
 * Consultant storage operations implemented by AllData, including removal of a consultant by id.
 */
package db;

import model.Berater;

public interface DBBeraterInterface{
    Berater getBerater(String berater_id);
    Berater createBerater(String berater_id);
    void updateBerater(Berater b);
    void removeBerater(String berater_id);

}
