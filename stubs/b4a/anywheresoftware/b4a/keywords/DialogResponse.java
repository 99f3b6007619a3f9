// Stand-in for the B4A DialogResponse keyword: the answers of a message box (Android's dialog buttons).
package anywheresoftware.b4a.keywords;

import android.content.DialogInterface;

public class DialogResponse {
	public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, NEGATIVE = DialogInterface.BUTTON_NEGATIVE,
			CANCEL = DialogInterface.BUTTON_NEUTRAL;
}
