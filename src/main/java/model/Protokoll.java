/*
 * Serializable record of a visit protocol. It links a customer and an adviser with the visit date
 * and place, review data and a flag for completed pending items.
 */
package model;

import java.io.Serializable;
import java.util.Date;

public class Protokoll implements Serializable{
        public String kundenId;
        public String beraterId;
        public String protokolId;
        public Date erstellDate;
        public Date besuchsDate;
        public String besuchsOrt;
        public Date geprDate;
        public String geprId;
        public boolean pendErledigt;
	public Date mutTimeStamp;
        public String mutUserId;

        /**
         * Only protokolId is set; the dates stay null and pendErledigt stays false until assigned.
         */
        public Protokoll(String protokol_id) {
	protokolId = protokol_id;
        }

	public String getID() {
		return protokolId;
	}

        public void vorhPrtkloeffnen(){
        

        }
        public void neuesPrtkleroeffn(){
        
        } 
        public void suchenaneigen(){
        
        } 
        public void DBconnect(){
        
        } 
        public void KDeinfosSenden(){
        
        }
        public void WordStarten(){
        
        }
        public void FileNameMitg(){
        
        }

	public static void main(String[] args ) {

	}



}
