// Stand-in for the StringFunctions class library: a random string and a day count between two dates.
package adr.stringfunctions;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class stringfunctions extends B4AClass.ImplB4AClass {
	private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
	private static final SecureRandom RND = new SecureRandom();

	public String _initialize(BA _ba) throws Exception {
		ba = _ba;
		return "";
	}

	/** A random string of _len letters and digits (the callers pass 0 as the second argument). */
	public String _vvvvv0(int _len, int _n) throws Exception {
		StringBuilder sb = new StringBuilder(_len);
		for (int i = 0; i < _len; i++)
			sb.append(CHARS.charAt(RND.nextInt(CHARS.length())));
		return sb.toString();
	}

	/** Whole days from _date2 to _date1, both written in the current DateTime date format. */
	public int _vvvvv3(String _date1, String _date2) throws Exception {
		SimpleDateFormat f = new SimpleDateFormat(anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat(), BA.cul);
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return (int) ((f.parse(_date1).getTime() - f.parse(_date2).getTime()) / 86400000L);
	}
}
