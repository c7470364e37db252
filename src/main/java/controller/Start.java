package controller;

import gui.Login;

import javax.swing.JFrame;
import javax.swing.UIManager;

import model.ModelAndMeldungImplementation;

/**
 * Class from which the program is started
 */
public class Start extends JFrame {


	/**
	 * Methode welche beim Programmstart ausgefuehrt wird.
	 * Sie ruft als erstes das Loginfenster auf
	 * @param args nicht benoetigte argumente
	 */	
	public static void main(String[] args) {
		//Test Daten generieren: Anfang
		ModelAndMeldungImplementation mami = ModelAndMeldungImplementation.getInstance();
		mami.generateDemoData();
		//Test Daten generieren: Ende
		
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch(Exception exc) {
			//surrender to default l&f
		}


		JFrame log = new Login();
		log.show();
	}
}
