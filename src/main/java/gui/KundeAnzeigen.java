/*
 * Read-only view of one customer and its address: setKunde fetches the address through the model
 * by customer id and turns codes and flags into localized texts from Res in labels created with
 * the fields. Print sends the panel through a PrinterJob, with this class as the Printable that
 * draws hauptpane on one page, shrunk to fit. Protocol copies the shown id and names into the
 * fields of the GUILogic.PROTOKOLLEROEFFNEN panel before switching to it, and Back switches to the
 * GUILogic.KUNDENSUCHENANSEHEN panel.
 */
package gui;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JLabel;

import model.Adresse;
import model.Kunde;
import model.ModelAndMeldungImplementation;

import resources.Res;

/**
 * Panel to show client data.
 *
 */
public class KundeAnzeigen extends CenterPanel implements ActionListener, Printable {
  /**
   * Labels are created together with the fields, so the constructor can hand them to
   * hinzuTextundLabel and setKunde only has to change their text.
   */
  JLabel lKundenId = new JLabel();
  JLabel tInaktiv =new JLabel() ;
  JLabel tVerwendung = new JLabel();

  JLabel tFamilienname = new JLabel();
  JLabel tVorname = new JLabel();
  JLabel tAHVNr = new JLabel();
  JLabel tBonitaetsstufe = new JLabel();
  JLabel tAnrede = new JLabel();
  JLabel tTitel = new JLabel();
  JLabel tGeschlecht = new JLabel();
  JLabel tBruttoEinkommenSFr = new JLabel();
  JLabel tVertreterId = new JLabel();
  JLabel tZivilcode = new JLabel();
  JLabel tBeirat = new JLabel();
  JLabel tBevormundet = new JLabel();
  JLabel tMindJaehrKind = new JLabel();
  JLabel tGrenzgaenger = new JLabel();
  JLabel tVerschollen = new JLabel();
  JLabel tBanklagernd = new JLabel();
  JLabel tVersandArt = new JLabel();
  JLabel tGueltigeWebAdresse = new JLabel();
  JLabel tAdresssprache = new JLabel();


  //Briefadresse
  JLabel tBriefAnrede = new JLabel();
  JLabel tBriefTitel = new JLabel();
  JLabel tBriefFamilienName = new JLabel();
  JLabel tBriefVorname = new JLabel();
  JLabel tBriefAdresse = new JLabel();
  JLabel tBriefOrt= new JLabel();
  JLabel tBriefPLZ = new JLabel();
  JLabel tBriefLand = new JLabel();
  JLabel tBriefPostfach =new JLabel();


  //Daten
  ModelAndMeldungImplementation model = ModelAndMeldungImplementation.getInstance();

  /**
   * Only layout and buttons are set up here; every label stays empty until setKunde is called.
   */
  public KundeAnzeigen() {


        //Kundendaten
    hinzuTextundLabel(Res.getText("show.clientid"),Font.ITALIC,lKundenId,Font.BOLD);
    hinzuLinie(true);
    hinzuTextundLabel(Res.getText("show.status"),Font.PLAIN, tInaktiv,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.use"),Font.PLAIN, tVerwendung,Font.BOLD);

    hinzuTextundLabel(Res.getText("show.ahvnr"),Font.PLAIN, tAHVNr,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.bonlevel"),Font.PLAIN, tBonitaetsstufe,Font.BOLD);
    hinzuAbstand();
    hinzuTextundLabel(Res.getText("show.call"),Font.PLAIN, tAnrede,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.title"),Font.PLAIN, tTitel,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.lastname"),Font.PLAIN, tFamilienname,Font.BOLD);

    hinzuTextundLabel(Res.getText("show.firstname"),Font.PLAIN, tVorname,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.sex"),Font.PLAIN, tGeschlecht,Font.BOLD);
    hinzuAbstand();
    hinzuTextundLabel(Res.getText("show.bruttoeink"),Font.PLAIN, tBruttoEinkommenSFr,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.vertrett"),Font.PLAIN, tVertreterId,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.zivilcode"),Font.PLAIN, tZivilcode,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.beirat"),Font.PLAIN, tBeirat,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.bevor"),Font.PLAIN, tBevormundet,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.nrofchild"),Font.PLAIN, tMindJaehrKind,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.grenz"),Font.PLAIN, tGrenzgaenger,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.verscholl"),Font.PLAIN, tVerschollen,Font.BOLD);

    hinzuTextundLabel(Res.getText("show.banklag"),Font.PLAIN, tBanklagernd,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.versand"),Font.PLAIN, tVersandArt,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.publicadress"),Font.PLAIN, tGueltigeWebAdresse,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.adresslang"),Font.PLAIN, tAdresssprache,Font.BOLD);
    hinzuAbstand();

    hinzuTextundLabel(Res.getText("show.lettre.call"),Font.PLAIN, tBriefAnrede,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.lettre.title"),Font.PLAIN, tBriefTitel,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.lettre.lastname"),Font.PLAIN, tBriefFamilienName,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.lettre.firstname"),Font.PLAIN, tBriefVorname,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.lettre.adress"),Font.PLAIN, tBriefAdresse,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.lettre.place"),Font.PLAIN, tBriefOrt,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.lettre.plz"),Font.PLAIN, tBriefPLZ,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.lettre.country"),Font.PLAIN, tBriefLand,Font.BOLD);
    hinzuTextundLabel(Res.getText("show.lettre.postcase"),Font.PLAIN, tBriefPostfach,Font.BOLD);
    fillRest();

    // The commands "back", "print" and "protocol" are the strings tested in actionPerformed.
    addButton(this,Res.getText("general.back"),"back");
    addButton(this,Res.getText("general.print"),"print");
    addButton(this,Res.getText("show.prot"),"protocol");

  }


  /**
   * Unlike KundeAendern, the address comes from model.getAdresse with kunde.kundenId; a null
   * result would throw NullPointerException at the first field read. Every label is set on each
   * call, so nothing from an earlier customer remains.
   */
  public void setKunde(Kunde kunde) {
    Adresse adresse = model.getAdresse (kunde.kundenId);

    lKundenId.setText(kunde.kundenId) ;
    if (kunde.inaktiv) tInaktiv.setText(Res.getText("general.inactive"));
    else tInaktiv.setText(Res.getText("general.active"));
    // Any verwendung other than VERWENDUNG_KUNDE is shown as potential client.
    if (adresse.verwendung == Adresse.VERWENDUNG_KUNDE)tVerwendung.setText(Res.getText("show.client")); else
    tVerwendung.setText(Res.getText("show.potclient"));
    tFamilienname.setText(kunde.familienName);
    tVorname.setText(kunde.vorname);
    tAHVNr.setText(kunde.ahvNummer);
    tBonitaetsstufe.setText(""+kunde.bonitaetsstufe);
    tAnrede.setText(kunde.anrede);
    tTitel.setText(kunde.titel) ;

    // Gender code 1 shows as female and every other code as male, the same rule KundeAendern uses.
    if (kunde.geschlecht == 1) tGeschlecht.setText(Res.getText("show.female")); else
        tGeschlecht.setText (Res.getText("show.male"));

    tBruttoEinkommenSFr.setText(kunde.einkommenBruttoSFr);
    tVertreterId.setText(kunde.vertreter);
    tZivilcode.setText(""+kunde.zivilCode);
    if (kunde.beirat) tBeirat.setText(Res.getText("general.yes")); else tBeirat.setText(Res.getText("general.no"));
    if (kunde.bevormundet) tBevormundet.setText (Res.getText("general.yes")); else tBevormundet.setText (Res.getText("general.no"));

    tMindJaehrKind.setText(""+kunde.anzMindKinder);
    // The test is on the label text just set, so a count of 0 gives "0" and is replaced by the
    // general.non text, while 3 stays "3".
    if (tMindJaehrKind.getText().equals("0"))tMindJaehrKind.setText (Res.getText("general.non"));
    if (kunde.grenzgaenger) tGrenzgaenger.setText(Res.getText("general.yes")); else tGrenzgaenger.setText(Res.getText("general.no"));
    if (kunde.verschollen)tVerschollen.setText(Res.getText("general.yes")); else tVerschollen.setText(Res.getText("general.no"));
    if (adresse.banklag) tBanklagernd.setText(Res.getText("general.yes")); else tBanklagernd.setText(Res.getText("general.no"));

    // A versandArt that is none of the three constants, for example the VERSANDART_KEINE value
    // stored for bank-held mail, shows as a single space.
    if (adresse.versandArt == Adresse.VERSANDART_EMAIL) tVersandArt.setText(Res.getText("show.email")); else
    if (adresse.versandArt == Adresse.VERSANDART_FAX) tVersandArt.setText(Res.getText("show.fax")); else
    if (adresse.versandArt == Adresse.VERSANDART_POST) tVersandArt.setText (Res.getText("show.post") ); else
    tVersandArt.setText(" ");

    if (adresse.gueltigeWerbeAdr) tGueltigeWebAdresse.setText(Res.getText("general.yes")); else
    tGueltigeWebAdresse.setText(Res.getText("general.no"));

    tAdresssprache.setText( adresse.adresssprache);

    tBriefAnrede.setText( adresse.anrede);
    tBriefTitel.setText (adresse.titel);
    tBriefFamilienName.setText(adresse.briefName);
    tBriefVorname.setText(adresse.briefVorname);
    tBriefAdresse.setText(adresse.hausNr);
    tBriefOrt.setText(adresse.briefOrt);
    tBriefPLZ.setText (adresse.briefPlz);
    tBriefLand.setText(adresse.briefLand);
    // The int Postfach is converted to text, so 0 appears as "0" rather than as an empty label.
    tBriefPostfach.setText(""+adresse.briefPostfach);


  }


 /**
     * Subject name for InfoPanel.
     * @return Subject.
     */
    public String getTitle() {
        return new String(Res.getText("show.clienttitle"));
    }


  //~ ActionListener ---------------------------------------------------------

  /**
   * Listens to buttons.
   * @param evt Event.
   */
  public void actionPerformed(ActionEvent evt) {
    String command = evt.getActionCommand();

    if (command.equals("back")) {
        GUILogic.switchToPanel(GUILogic.KUNDENSUCHENANSEHEN);
        //TODO: Genauer abfragen, woher wir eigentlich kamen

    } else if (command.equals("print")) {
        // Nothing is printed when the user cancels the dialog, since printDialog then returns
        // false; a PrinterException is written to System.out and its stack trace printed, with no
        // message shown in the panel.
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        if (job.printDialog()) {
            try {
                job.print();
            } catch (PrinterException e) {
                System.out.println(e);
                e.printStackTrace();
            }
        }
    } else if (command.equals("protocol")) {
        // A panel of another type under this key would throw ClassCastException; the values copied
        // are the label texts from the last setKunde, not a fresh read of the customer.
        ProtokollEroeffnenPanel pe = (ProtokollEroeffnenPanel) GUILogic.getPanel(GUILogic.PROTOKOLLEROEFFNEN);
        pe.kundeID.setText(lKundenId.getText());
        pe.familienname.setText(tFamilienname.getText());
        pe.vorname.setText(tVorname.getText());
        GUILogic.switchToPanel(GUILogic.PROTOKOLLEROEFFNEN);
    }
  }

  /**
   * Druckt die angezeigten Kundendaten auf eine Seite, wenn noetig verkleinert.
   */
  public int print(Graphics g, PageFormat pf, int page) {
    // All data goes on one page, so every page index above 0 ends the job.
    if (page > 0) return NO_SUCH_PAGE;
    Graphics2D g2 = (Graphics2D) g;
    // The origin moves to the printable area so the panel is not drawn into the page margin.
    g2.translate(pf.getImageableX(), pf.getImageableY());
    // The smaller of the width and height ratios, capped at 1, keeps proportions and never
    // enlarges: a 600 by 900 panel on a 468 by 648 area gives min(0.78, 0.72) = 0.72. A panel
    // width or height of 0 gives an infinite ratio, which the min calls pass over.
    double scale = Math.min(1, Math.min(pf.getImageableWidth() / hauptpane.getWidth(),
        pf.getImageableHeight() / hauptpane.getHeight()));
    g2.scale(scale, scale);
    // printAll paints hauptpane and its children into the scaled graphics, so the page shows the
    // panel as currently laid out.
    hauptpane.printAll(g2);
    return PAGE_EXISTS;
  }



}
