// Stand-in for the B4A runtime's Common keywords, written from the app's calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final float Density = (BA.applicationContext != null ? BA.applicationContext.getResources()
			: Resources.getSystem()).getDisplayMetrics().density;
	public static final File File = new File();
	public static final DateTime DateTime = new DateTime();
	public static final Regex Regex = new Regex();
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final KeyCodes KeyCodes = new KeyCodes();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final Typeface Typeface = new Typeface();
	public static final Application Application = new Application();
	private static final Random random = new Random();
	private static ProgressDialog progress;

	/** The activity that shows this BA's module now: its current activity, else that of the BA it was made from. */
	private static Activity activity(BA ba) {
		for (; ba != null; ba = ba.parentBA) {
			BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
			if (a != null && a.activity != null)
				return a.activity;
			if (ba.activity != null)
				return ba.activity;
		}
		return null;
	}

	/** A module named by its name, in any case. */
	private static Class<?> module(String name) {
		try {
			return Class.forName("Renleren.edu." + name.toLowerCase(BA.cul));
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public static void LogImpl(String id, String message, int color) {
		BA.LogInfo(message);
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static long Round(double d) {
		return Math.round(d);
	}

	/** A random int from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/** The number with grouping, at least minInt integer digits and at most maxFrac fraction digits. */
	public static String NumberFormat(double number, int minInt, int maxFrac) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minInt);
		f.setMaximumFractionDigits(maxFrac);
		return f.format(number);
	}

	public static List ArrayToList(Object[] items) {
		List l = new List();
		l.Initialize();
		for (Object o : items)
			l.Add(o);
		return l;
	}

	/** A map from the keys and values that alternate in the array. */
	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	public static int DipToCurrent(int dip) {
		return (int) (Density * dip);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * size(ba, true));
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * size(ba, false));
	}

	/** The size of the activity's layout, or of the display before the first layout. */
	private static int size(BA ba, boolean width) {
		int s = ba.vg == null ? 0 : width ? ba.vg.getWidth() : ba.vg.getHeight();
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		return s > 0 ? s : width ? dm.widthPixels : dm.heightPixels;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws IOException {
		InputStream in = File.OpenInput(dir, file).getObject();
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.setObject(BitmapFactory.decodeStream(in));
		in.close();
		return b;
	}

	/** The picture scaled to width x height, or to fit in them when keepRatio. */
	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String file, int width, int height,
			boolean keepRatio) throws IOException {
		CanvasWrapper.BitmapWrapper b = LoadBitmap(dir, file);
		Bitmap bm = b.getObject();
		if (keepRatio) {
			float r = Math.min((float) width / bm.getWidth(), (float) height / bm.getHeight());
			width = Math.round(bm.getWidth() * r);
			height = Math.round(bm.getHeight() * r);
		}
		b.setObject(Bitmap.createScaledBitmap(bm, width, height, true));
		return b;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progress = ProgressDialog.show(activity(ba), "", text, true, cancelable);
		Msgbox.add(progress);
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	/**
	 * Shows the dialog on the current activity; the answer raises msgbox_result (a DialogResponse) on ba.
	 * An empty button text leaves that button out.
	 */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent(d, "msgbox_result", which);
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(activity(ba)).setTitle(title).setMessage(message)
				.setCancelable(cancelable).setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface d) {
						ba.raiseEvent(d, "msgbox_result", DialogResponse.CANCEL);
					}
				});
		if (positive.length() > 0)
			b.setPositiveButton(positive, answer);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, answer);
		if (negative.length() > 0)
			b.setNegativeButton(negative, answer);
		AlertDialog d = b.show();
		Msgbox.add(d);
		return d;
	}

	/** The sub resumes with the next event of that name raised on ba's module (from that sender, unless null). */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		ba.addWaiter(event, rs, ba, sender);
	}

	/** An activity's sub that wakes while the activity is paused goes on once it is resumed (never if it is destroyed). */
	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (ba.activity != null && ba.isActivityPaused()) {
					if (!ba.activity.isDestroyed())
						BA.handler.postDelayed(this, 50);
					return;
				}
				BA.resumeNow(rs, ba, null);
			}
		}, milliseconds);
	}

	/** The view (or object) that raised the running event. */
	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	/** Starts an activity module (its Class or its name) or an Intent, from the current activity. */
	public static void StartActivity(BA ba, Object target) {
		if (target instanceof ObjectWrapper)
			target = ((ObjectWrapper<?>) target).getObject();
		if (target instanceof String)
			target = module((String) target);
		Activity a = activity(ba);
		Context c = a != null ? a : BA.applicationContext;
		Intent i = target instanceof Intent ? (Intent) target : new Intent(c, (Class<?>) target);
		if (a == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static Object CallSubNew(BA ba, Object target, String sub) {
		return callSub(target, sub, false);
	}

	public static Object CallSubNew2(BA ba, Object target, String sub, Object arg1) {
		return callSub(target, sub, false, arg1);
	}

	public static Object CallSubNew3(BA ba, Object target, String sub, Object arg1, Object arg2) {
		return callSub(target, sub, false, arg1, arg2);
	}

	/** Calls the sub once the running code returns, even while its activity is paused. */
	public static void CallSubDelayed2(BA ba, final Object target, final String sub, final Object arg1) {
		BA.handler.post(new Runnable() {
			public void run() {
				callSub(target, sub, true, arg1);
			}
		});
	}

	/** The target is a class instance, a module Class or a module name; a module not started yet gets nothing. */
	private static Object callSub(Object target, String sub, boolean allowPaused, Object... args) {
		BA t = null;
		if (target instanceof B4AClass)
			t = ((B4AClass) target).getBA();
		else if (target instanceof Class || target instanceof String) {
			try {
				t = (BA) (target instanceof String ? module((String) target) : (Class<?>) target).getField("processBA").get(null);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		return t == null ? null : t.raiseEvent2(null, allowPaused, sub, false, args);
	}
}
