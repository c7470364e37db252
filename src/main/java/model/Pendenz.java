/*
 * Serializable record of a pending item, held in public ID and date fields. The constructor sets
 * only pendenzId, which getID returns.
 */
package model;

import java.io.Serializable;
import java.util.Date;

public class Pendenz implements Serializable{
    
 public String pendenzId;
 public String beraterId;
 public String ProtokolId;
 public  Date erstellDat ;
 public Date oeffnDat;
 public Date letzbDat;
 public Date abschlDat;
 public Date geprDat;
 public String geprId;
 public Date WeckDat;
 public Date mutTimeStamp;
 public String mutUserId ;

	/**
	 * All dates, including erstellDat, stay null until assigned, because nothing here stamps them.
	 */
	public Pendenz(String pendenz_id ) {
		pendenzId = pendenz_id;
	}
        public String getID() {
		return pendenzId;
	}
        public void vorhPendlisteoeffn(){
        
        }//vorhPendlisteoeffn
        public void neuePendlisteeroeffn(){
        
        }//neuePendlisteeroeffn
        public void DBconnect(){
        
        }//DBConnect
         public void ExcelStarten(){
        
         }//ExcelStarten
	public static void main(String[] args ) {

	}
}
