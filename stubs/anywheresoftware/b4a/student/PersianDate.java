// Stand-in for a B4A Persian date library; ICU's Persian calendar does the work.
package anywheresoftware.b4a.student;

import android.icu.util.Calendar;
import android.icu.util.ULocale;

import java.util.Date;
import java.util.GregorianCalendar;

public class PersianDate {
	/** The Persian date of the Gregorian year/month/day, or of today when the year is 0, as year, month and day joined by separator. */
	public String getDate(int year, int month, int day, String separator) {
		Calendar persian = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
		persian.setTime(year == 0 ? new Date() : new GregorianCalendar(year, month - 1, day).getTime());
		return persian.get(Calendar.YEAR) + separator + (persian.get(Calendar.MONTH) + 1) + separator + persian.get(Calendar.DAY_OF_MONTH);
	}
}
