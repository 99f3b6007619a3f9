// Stand-in for the B4A DateTime keyword: the clock and the process-wide date format.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import anywheresoftware.b4a.BA;

public class DateTime {
	private static String dateFormat = "MM/dd/yyyy";

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static String getDateFormat() {
		return dateFormat;
	}

	public static void setDateFormat(String format) {
		dateFormat = format;
	}

	public static String Date(long ticks) {
		return new SimpleDateFormat(dateFormat, BA.cul).format(new java.util.Date(ticks));
	}

	public static int GetDayOfYear(long ticks) {
		return get(ticks, Calendar.DAY_OF_YEAR);
	}

	public static int GetHour(long ticks) {
		return get(ticks, Calendar.HOUR_OF_DAY);
	}

	public static int GetMinute(long ticks) {
		return get(ticks, Calendar.MINUTE);
	}

	public static int GetSecond(long ticks) {
		return get(ticks, Calendar.SECOND);
	}

	private static int get(long ticks, int field) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c.get(field);
	}
}
