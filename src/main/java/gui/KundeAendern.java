/*
 * Editable form for one customer and its address: setKunde stores the customer in aktKunde and
 * calls setFields, which looks up the address through AllData.adresseSuchen and copies both
 * objects into text fields and radio-button pairs. The Change button runs getFields, which parses
 * the four integer fields and then writes every widget back into the same customer and address
 * objects, creating an address through AllData.createAdresse when the lookup returns one without a
 * customer id. It then hands the customer to AllData.updateKunde. An IntegerDocument on the four
 * number fields rejects insertions that do not parse as an integer. Reset refills the widgets from
 * aktKunde, Back switches to the GUILogic.KUNDENSUCHENAENDERN panel, and setKunde must run before
 * Change or Reset is used because aktKunde starts out null.
 */
package gui;

import db.AllData;

import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultButtonModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import model.Adresse;
import model.Kunde;
import model.ModelAndMeldungImplementation;

import resources.Res;

/**
 * Panel to edit client data.
 *
 */
public class KundeAendern extends CenterPanel implements ActionListener {
  JLabel lKundenId; //Read only
  JTextField tKundenId;
  JTextField tFamilienname;
  JTextField tVorname;
  JTextField tAHVNr;
  JTextField tBonitaetsstufe;
  JTextField tAnrede;
  JTextField tTitel;
  JTextField tBruttoEinkommenSFr;
  JTextField tVertreterId;
  JTextField tZivilcode ;
  JTextField tMindJaehrKind;
  JTextField tAdresssprache;

  //Briefadresse
  JTextField tBriefAnrede;
  JTextField tBriefTitel;
  JTextField tBriefFamilienName;
  JTextField tBriefVorname;
  JTextField tBriefAdresse;
  JTextField tBriefOrt;
  JTextField tBriefPLZ;
  JTextField tBriefLand;
  JTextField tBriefPostfach;


  //Radiobuttons
  JRadioButton seMale;
  JRadioButton seFemale;
  JRadioButton bKunde;
  JRadioButton bPotentiellerKunde;
  JRadioButton grJa;
  JRadioButton grNein;
  JRadioButton vJa;
  JRadioButton vNein;
  JRadioButton bJa;
  JRadioButton bNein;
  JRadioButton email;
  JRadioButton fax;
  JRadioButton post;
  JRadioButton gJa;
  JRadioButton gNein;
  JRadioButton beJa;
  JRadioButton beNein;
  JRadioButton bevJa ;
  JRadioButton bevNein;

  //Daten
  ModelAndMeldungImplementation model = ModelAndMeldungImplementation.getInstance();

  /**
   * Customer being edited, shared by setFields, getFields and the Reset action; it is null until
   * setKunde is called, and getFields changes this same object in place rather than a copy.
   */
  Kunde aktKunde;

  /**
   * Document that only accepts inserted text which parses as an integer.
   */
  static class IntegerDocument extends PlainDocument {
      /**
       * Each single insertion must parse as a whole integer, so typing a digit passes but typing
       * '-' or a letter on its own beeps and is dropped, while a pasted "-5" passes. Only the
       * inserted piece is checked, not the resulting text: typing 9 ten times gives 9999999999,
       * which is past the int range, so the later Integer.parseInt in getFields throws and the
       * Change action reports it.
       */
      public void insertString(int offset, String s, AttributeSet attributes) throws BadLocationException {
          try {
              Integer.parseInt(s);
          }
          catch (Exception ex) {
              Toolkit.getDefaultToolkit().beep();
              return;
          }
          super.insertString(offset, s, attributes);
      }
  }

  public KundeAendern() {
    //Kundedaten
    hinzuAbstand();
    // The id is shown in a JLabel, not a text field, so it cannot be edited; it is wrapped in a
    // JPanel because hinzuTextundPanel takes a panel.
    lKundenId = new JLabel("");
    JPanel pl = new JPanel();
    pl.add(lKundenId);
    hinzuTextundPanel(Res.getText("edit.clientid"),Font.ITALIC, pl);
    hinzuLinie(true);

    bKunde = new JRadioButton(Res.getText("edit.client")); bKunde.setEnabled(true);
    bPotentiellerKunde =new JRadioButton(Res.getText("edit.potclient")); bPotentiellerKunde.setEnabled(true);
    hinzuTextundButton (Res.getText("edit.use"),Font.BOLD, bKunde, bPotentiellerKunde);

    tAHVNr = new JTextField(25);
    hinzuTextundTextField(Res.getText("edit.ahvnr"),Font.PLAIN,tAHVNr);
    tBonitaetsstufe = new JTextField(25);
    // The Bonitaetsstufe, Zivilcode, child count and Postfach fields get an IntegerDocument
    // because getFields parses exactly these four with Integer.parseInt; deleting text does not go
    // through insertString, so an emptied field still passes the filter and then fails that parse.
    tBonitaetsstufe.setDocument(new IntegerDocument());
    hinzuTextundTextField(Res.getText("edit.bonlevel"),Font.PLAIN,tBonitaetsstufe);
    hinzuAbstand();
    tAnrede = new JTextField(25);
    hinzuTextundTextField(Res.getText("edit.call"),Font.BOLD,tAnrede);
    tTitel = new JTextField(25);
    hinzuTextundTextField(Res.getText("edit.title"),Font.PLAIN,tTitel);
    tFamilienname = new JTextField(25);
    hinzuTextundTextField(Res.getText("edit.lastname"),Font.PLAIN,tFamilienname);
    tVorname = new JTextField(25);
    hinzuTextundTextField(Res.getText("edit.firstname"),Font.PLAIN,tVorname);
    seMale = new JRadioButton(Res.getText("edit.male")); seMale.setEnabled(true);
    seFemale = new JRadioButton(Res.getText("edit.female")); seFemale.setEnabled(true);
    hinzuTextundButton (Res.getText("edit.sex"),Font.BOLD, seMale, seFemale);
    hinzuAbstand();

    tBruttoEinkommenSFr = new JTextField(25);
    hinzuTextundTextField(Res.getText("edit.bruttoeink"),Font.BOLD,tBruttoEinkommenSFr);
    tVertreterId  = new JTextField(25);
    hinzuTextundTextField(Res.getText("edit.vertrett"),Font.PLAIN,tVertreterId);
    tZivilcode  = new JTextField(25);
    tZivilcode.setDocument(new IntegerDocument());
    hinzuTextundTextField(Res.getText("edit.zivilcode"),Font.BOLD,tZivilcode);

    beJa = new JRadioButton(Res.getText("general.yes")); beJa.setEnabled(true);
    beNein = new JRadioButton(Res.getText("general.no")); beNein.setEnabled(true);
    hinzuTextundButton(Res.getText("edit.beirat"),Font.PLAIN,beJa,beNein);
    bevJa = new JRadioButton(Res.getText("general.yes")); bevJa.setEnabled(true);
    bevNein = new JRadioButton(Res.getText("general.no")); bevNein.setEnabled(true);
    hinzuTextundButton(Res.getText("edit.bevor"),Font.PLAIN,bevJa ,bevNein);

    tMindJaehrKind  = new JTextField(25);
    tMindJaehrKind.setDocument(new IntegerDocument());
    hinzuTextundTextField(Res.getText("edit.nrofchild"),Font.PLAIN,tMindJaehrKind);

    grJa = new JRadioButton(Res.getText("general.yes")); grJa.setEnabled(true);
    grNein = new JRadioButton(Res.getText("general.no")); grNein.setEnabled(true);
    hinzuTextundButton(Res.getText("edit.grenz"),Font.PLAIN,grJa,grNein);

    vJa = new JRadioButton(Res.getText("general.yes")); vJa.setEnabled(true);
    vNein = new JRadioButton(Res.getText("general.no")); vNein.setEnabled(true);
    hinzuTextundButton(Res.getText("edit.verscholl"),Font.PLAIN,vJa,vNein);
    hinzuAbstand();


    bJa = new JRadioButton(Res.getText("general.yes")); bJa.setEnabled(true);
    bNein = new JRadioButton(Res.getText("general.no")); bNein.setEnabled(true);
    hinzuTextundButton(Res.getText("edit.banklag"),Font.BOLD,bJa,bNein);

    // Dispatch mode is a three-way choice that setFields and getFields map to the
    // Adresse.VERSANDART constants, disabling all three buttons when bank-held mail is chosen.
    email = new JRadioButton(Res.getText("edit.email")); email.setEnabled(true);
    fax = new JRadioButton(Res.getText("edit.fax")); fax.setEnabled(true);
    post = new JRadioButton(Res.getText("edit.post")); post.setEnabled(true);
    hinzuTextundAuswahl(Res.getText("edit.use"),Font.BOLD,email,fax,post);

    gJa = new JRadioButton(Res.getText("general.yes")); gJa.setEnabled(true);
    gNein = new JRadioButton(Res.getText("general.no")); gNein.setEnabled(true);
    hinzuTextundButton(Res.getText("edit.publicadress"),Font.PLAIN,gJa, gNein);

    tAdresssprache = new JTextField(25);
    hinzuTextundTextField(Res.getText("edit.adresslang"),Font.PLAIN,tAdresssprache);

    hinzuAbstand();



    //Briefadresse
    tBriefAnrede = new JTextField(25);
    hinzuTextundTextField(Res.getText("edit.lettre.call"),Font.BOLD,tBriefAnrede);
    tBriefTitel = new JTextField(25);
    hinzuTextundTextField(Res.getText("edit.lettre.title"),Font.PLAIN,tBriefTitel);
    tBriefFamilienName = new JTextField(25);
    hinzuTextundTextField(Res.getText("edit.lettre.lastname"),Font.BOLD,tBriefFamilienName);
    tBriefVorname = new JTextField(25);
    hinzuTextundTextField(Res.getText("edit.lettre.firstname"),Font.BOLD,tBriefVorname);
    tBriefAdresse = new JTextField(25);
    hinzuTextundTextField(Res.getText("edit.lettre.adress"),Font.BOLD,tBriefAdresse);
    tBriefOrt = new JTextField(25);
    hinzuTextundTextField(Res.getText("edit.lettre.place"),Font.BOLD,tBriefOrt);
    tBriefPLZ = new JTextField(25);
    hinzuTextundTextField(Res.getText("edit.lettre.plz"),Font.BOLD,tBriefPLZ);
    tBriefLand = new JTextField(25);
    hinzuTextundTextField(Res.getText("edit.lettre.country"),Font.BOLD,tBriefLand);
    tBriefPostfach = new JTextField(25);
    tBriefPostfach.setDocument(new IntegerDocument());
    hinzuTextundTextField(Res.getText("edit.lettre.postcase"),Font.PLAIN,tBriefPostfach);

    // The action commands "back", "change" and "reset" must match the strings tested in
    // actionPerformed, with this panel as the listener.
    addButton(this,Res.getText("general.back"),"back");
    addButton(this,Res.getText("edit.change"),"change");
    addButton(this,Res.getText("edit.setback"),"reset");

    fillRest();
  }



  /**
   * The customer is stored first because setFields reads it from aktKunde rather than taking a
   * parameter.
   */
  public void setKunde(Kunde kunde) {
      aktKunde = kunde;
      setFields();
  }


  /**
   * Overwrites any unsaved edits with the values of aktKunde and its address; used by setKunde and
   * by the Reset button. The address is read without a null check, so a null result from
   * adresseSuchen would throw NullPointerException at the first field read.
   */
  void setFields() {
      Kunde kunde = aktKunde;
      AllData db = AllData.getInstance();

      //Adresse besorgen
      Adresse adresse = db.adresseSuchen(kunde.getID());

      lKundenId.setText(kunde.kundenId);
      bKunde.setSelected (adresse.verwendung == Adresse.VERWENDUNG_KUNDE);
      bPotentiellerKunde.setSelected(adresse.verwendung == Adresse.VERWENDUNG_POT_KUNDE);
      tAHVNr.setText(kunde.ahvNummer);
      tBonitaetsstufe.setText (""+kunde.bonitaetsstufe);
      tAnrede.setText(kunde.anrede);
      tTitel.setText(kunde.titel);
      tFamilienname.setText(kunde.familienName);
      tVorname.setText(kunde.vorname);
      // Only the value 1 counts as female; any other value, for example 2, selects male here, and
      // getFields would then save it as 0.
      seMale.setSelected(kunde.geschlecht != 1);
      seFemale.setSelected(kunde.geschlecht == 1);
      tBruttoEinkommenSFr.setText(kunde.einkommenBruttoSFr);

      tVertreterId.setText(kunde.vertreter);
      tZivilcode.setText("" + kunde.zivilCode);

      // Each yes/no pair is set from one boolean and its negation, so exactly one button of the
      // pair ends up selected.
      beJa.setSelected (kunde.beirat);
      beNein.setSelected (!kunde.beirat);
      bevJa.setSelected (kunde.bevormundet);
      bevNein.setSelected (!kunde.bevormundet);
      tMindJaehrKind.setText("" + kunde.anzMindKinder);

      grJa.setSelected (kunde.grenzgaenger);
      grNein.setSelected (!kunde.grenzgaenger);

      vJa.setSelected (kunde.verschollen);
      vNein.setSelected (!kunde.verschollen);

      bJa.setSelected (adresse.banklag);
      bNein.setSelected (! adresse.banklag);

      // In der Gruppe hebt setSelected(false) keine Auswahl auf, deshalb zuerst leeren
      ((DefaultButtonModel) email.getModel()).getGroup().clearSelection();
      // If versandArt matches none of the three constants, such as the VERSANDART_KEINE value
      // getFields stores for bank-held mail, the cleared group leaves all three buttons
      // unselected.
      email.setSelected (adresse.versandArt == Adresse.VERSANDART_EMAIL);
      fax.setSelected (adresse.versandArt == Adresse.VERSANDART_FAX);
      post.setSelected (adresse.versandArt == Adresse.VERSANDART_POST);
      // Within this class only setFields and getFields change the enabled state of the three mode
      // buttons.
      email.setEnabled(!adresse.banklag);
      fax.setEnabled(!adresse.banklag);
      post.setEnabled(!adresse.banklag);

      gJa.setSelected(adresse.gueltigeWerbeAdr);
      gNein.setSelected(!adresse.gueltigeWerbeAdr);
      tAdresssprache.setText(adresse.adresssprache);

      tBriefAnrede.setText(adresse.anrede);
      tBriefTitel.setText(adresse.titel);
      tBriefFamilienName.setText(adresse.briefName);
      tBriefVorname.setText(adresse.briefVorname);
      // The street line is kept in the hausNr field of Adresse, both here and in getFields.
      tBriefAdresse.setText(adresse.hausNr);
      tBriefOrt.setText(adresse.briefOrt);
      tBriefPLZ.setText(adresse.briefPlz);
      tBriefLand.setText(adresse.briefLand);
      tBriefPostfach.setText(""+ adresse.briefPostfach);

  }



  /**
   * Writes the widget values back into aktKunde and into the Adresse from adresseSuchen, changing
   * both objects in place; a customer without an address gets a new stored one. Only the customer
   * is returned to the caller.
   */
  public Kunde getFields() {
    Kunde kunde = aktKunde;
    AllData db = AllData.getInstance();
    // The number fields are read first: an empty or unparseable one throws NumberFormatException
    // here, before the customer or the address is changed.
    int bonitaetsstufe = Integer.parseInt (tBonitaetsstufe.getText());
    int zivilCode = Integer.parseInt (tZivilcode.getText());
    int anzMindKinder = Integer.parseInt(tMindJaehrKind.getText());
    int briefPostfach = Integer.parseInt(tBriefPostfach.getText());

    Adresse adresse = db.adresseSuchen(kunde.getID());
    // Ohne Adresse wird fuer den Kunden eine neue angelegt
    if (adresse.kundenId == null) {
        adresse = db.createAdresse(kunde.getID());
        adresse.kundenId = kunde.getID();
    }

    //Kundendaten
    adresse.verwendung = Adresse.VERWENDUNG_KUNDE;
    if (bPotentiellerKunde.isSelected()) adresse.verwendung = Adresse.VERWENDUNG_POT_KUNDE;

    kunde.ahvNummer = tAHVNr.getText();
    kunde.bonitaetsstufe = bonitaetsstufe;

        kunde.anrede    = tAnrede.getText();
        kunde.titel = tTitel.getText();
        kunde.familienName  = tFamilienname.getText();
        kunde.vorname   = tVorname.getText();
        if (seFemale.isSelected()) kunde.geschlecht = 1;
        else kunde.geschlecht = 0;
        kunde.einkommenBruttoSFr    = tBruttoEinkommenSFr.getText();
        kunde.vertreter = tVertreterId.getText();
        kunde.zivilCode = zivilCode;
        // Only the yes button of each pair is read; if neither button of a pair is selected, the
        // flag is saved as false.
        kunde.beirat = beJa.isSelected();
        kunde.bevormundet = bevJa.isSelected();
        kunde.anzMindKinder = anzMindKinder;
        kunde.grenzgaenger = grJa.isSelected();
        kunde.verschollen = vJa.isSelected();


        //Adressedaten
        adresse.banklag = false;
        // With bank-held mail the mode is stored as 4 and the three mode buttons are disabled;
        // otherwise they are enabled again.
        if (bJa.isSelected()) {
            adresse.banklag = true;
            //Die Adressenart ist hinterlegt. Die Radiobuttons sind deshalb disabledt
            fax.setEnabled(false);
            email.setEnabled(false);
            post.setEnabled(false);
            adresse.versandArt = Adresse.VERSANDART_KEINE;

        } else {
            // Re-enabling here is what makes the mode buttons usable again after bank-held mail is
            // switched off, because setFields disabled them for a bank-held address.
            fax.setEnabled(true);
            email.setEnabled(true);
            post.setEnabled(true);
            // Email is the fallback: with email selected or with none of the three selected,
            // versandArt becomes VERSANDART_EMAIL; fax is checked before post.
            adresse.versandArt = Adresse.VERSANDART_EMAIL;
            if (fax.isSelected()) adresse.versandArt = Adresse.VERSANDART_FAX;
            else if (post.isSelected()) adresse.versandArt = Adresse.VERSANDART_POST;
        }

            adresse.gueltigeWerbeAdr = gJa.isSelected();
            adresse.adresssprache= tAdresssprache.getText();

            adresse.anrede = tBriefAnrede.getText();
            adresse.titel = tBriefTitel.getText();
            adresse.briefName = tBriefFamilienName.getText();
            adresse.briefVorname = tBriefVorname.getText();
            adresse.hausNr = tBriefAdresse.getText();
            adresse.briefOrt = tBriefOrt.getText();
            adresse.briefPlz = tBriefPLZ.getText();
            adresse.briefLand =tBriefLand.getText();
            // The value parsed at the start is used, not a fresh read of the field.
            adresse.briefPostfach = briefPostfach;

            return kunde;
  }


    /**
     * Subject name for InfoPanel.
     * @return Subject.
     */
    public String getTitle() {
        // A new String copy of the Res text is returned on each call.
        return new String(Res.getText("edit.editclient"));
    }

  //~ ActionListener ---------------------------------------------------------


  /**
   * Listens to buttons.
   * @param evt Event.
   */
  public void actionPerformed(ActionEvent evt) {
    // Commands other than the three are ignored. Reset calls setFields, which reads aktKunde;
    // since getFields edits that object in place, a Reset after a successful Change shows the
    // changed values, not those first loaded.
    String command = evt.getActionCommand();

    if (command.equals("back")) {
        // Unsaved edits stay in the widgets until the next setKunde or Reset.
        GUILogic.switchToPanel(GUILogic.KUNDENSUCHENAENDERN);
    } else if (command.equals("change")){
         AllData db = AllData.getInstance();
        try {
        // A NumberFormatException from getFields comes before any object is changed, so the catch
        // below leaves customer and address as they were and only shows message KF9.
        Kunde rc = getFields();
        db.updateKunde(rc);
        } catch (NumberFormatException e) {
            // ein leeres oder ungueltiges Zahlenfeld: nichts wurde geaendert
            model.meldung("KF9", Res.getText("edit.numbers"));
        }}
    else if (command.equals("reset"))
      this.setFields();

  }



}
