package gui;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JLabel;

/**
Ein JLabel das die aktuelle Zeit oder das aktuelle Datum
anzeigt. Laeuft in einem zeitgesteuerten Loop.

Sample:
TimeLabel label = new TimeLabel(TimeLabel.TYPE_DATE);
top.toolbar.addSeparator();
top.toolbar.add(label);
*/
public class TimeLabel extends JLabel implements Runnable {

	public static final int TYPE_DATE = 0;
	public static final int TYPE_TIME=1;

	int type;

	/**
	 * Every label starts its own daemon thread, which loops forever and ignores interrupts; it does
	 * not keep the program running.
	 */
	public TimeLabel(int type) {

		this.type = type;

		// thread anmelden
		Thread t = new Thread(this);
		t.setDaemon(true);
		t.start();

	}

	public void run() {
		// The text is refreshed every 30 seconds, so the shown time can lag by up to half a
		// minute. A type other than the two constants leaves the text unchanged.
		while(true){
			if (type==TYPE_TIME) setText(getTimeString());
			else if (type==TYPE_DATE) setText(getDateString());

			try{
				//1/2 Minute schlafen legen
				Thread.sleep(30 * 1000);
			}catch(InterruptedException e){

			}
		}
	}

	/**
	 * Minutes are padded to two digits and the hour is not, for example 9:05 or 14:30.
	 */
	public String getTimeString() {

		GregorianCalendar zeit = new GregorianCalendar();
		zeit.setTime(new Date());
		int m = zeit.get(Calendar.MINUTE);
		String minute;
		//kleines hack damit die Minuten immer schoen dargestellt werden
		if(m<10)minute = "0"+m;
		else minute = ""+m;

		return zeit.get(Calendar.HOUR_OF_DAY) + ":" + minute;


	}

	public String getDateString()
	{
		GregorianCalendar datum = new GregorianCalendar();
		datum.setTime(new Date());

		// Calendar.MONTH counts from zero, hence the +1. Day 5 with month index 2 prints as 5.3
		// followed by the year, with no zero padding.
		return datum.get(Calendar.DAY_OF_MONTH) + "." + (datum.get(Calendar.MONTH)+1) + "." + datum.get(Calendar.YEAR) ;
	}

}
