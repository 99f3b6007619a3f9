// Stand-in for the B4A runtime's Msgbox: keeps the open dialogs so that a pausing activity closes them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<WeakReference<Dialog>> open = new ArrayList<WeakReference<Dialog>>();

	/** Called by the keywords that show a dialog. */
	public static void add(Dialog d) {
		open.add(new WeakReference<Dialog>(d));
	}

	/** Closes every open dialog without an answer. */
	public static void dismiss(boolean notUsed) {
		isDismissing = true;
		for (WeakReference<Dialog> r : open) {
			Dialog d = r.get();
			if (d != null && d.isShowing())
				d.dismiss();
		}
		open.clear();
	}
}
