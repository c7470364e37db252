/*
 * Address storage operations implemented by AllData; adresseSuchen finds a customer's active
 * address.
 */
package db;

import model.Adresse;

public interface  DBAdresseInterface{
    Adresse getAdresse(String adr_id);
    void updateAdresse(model.Adresse a);
    Adresse createAdresse(String adr_id);
    Adresse adresseSuchen(String kundenId);

}
