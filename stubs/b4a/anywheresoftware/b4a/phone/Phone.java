// Stand-in for the B4A Phone library: device settings and build info, keyboard, browser intent, content chooser, wake state.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class Phone {
	/** A Settings.Secure value such as "android_id"; "" when the device has none. */
	public static String GetSettings(String name) {
		String s = Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
		return s == null ? "" : s;
	}

	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getProduct() {
		return Build.PRODUCT;
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	private static TelephonyManager tm() {
		return (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static String GetNetworkOperatorName() {
		return tm().getNetworkOperatorName();
	}

	public static String GetSimOperator() {
		return tm().getSimOperator();
	}

	/** Hides the soft keyboard of the activity's window. */
	public static void HideKeyboard(ActivityWrapper activity) {
		View v = activity.getObject();
		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/** The activity shown for a process or activity BA. */
	static Activity activityOf(BA ba) {
		BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		return a != null ? a.activity : ba.activity;
	}

	public static class PhoneIntents {
		/** An intent that opens url in the browser (for StartActivity). */
		public static Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}

	/**
	 * Lets the user pick a file (ACTION_GET_CONTENT). The answer is the event
	 * eventName_result(success, dir, file): on success dir is "ContentDir" and file the picked URI string
	 * (content:// or file://), which File and Bitmap open through the ContentResolver; else false, "", "".
	 */
	public static class ContentChooser {
		private String eventName;

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public boolean IsInitialized() {
			return eventName != null;
		}

		public void Show(final BA ba, String mimeType, String title) {
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
			ba.startActivityForResult(new BA.IOnActivityResult() {
				public void ResultArrived(int resultCode, Intent data) {
					Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
					// raised once the activity is back in front, after onActivityResult returns
					ba.raiseEventFromDifferentThread(ContentChooser.this, null, 0, eventName + "_result", true,
							new Object[] {uri != null, uri != null ? "ContentDir" : "", uri != null ? uri.toString() : ""});
				}
			}, Intent.createChooser(pick, title));
		}
	}

	/** Keeps the screen on while the activity is shown (the window's FLAG_KEEP_SCREEN_ON). */
	public static class PhoneWakeState {
		private Activity activity;

		public void KeepAlive(BA ba, boolean brightScreen) {
			activity = activityOf(ba);
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		public void ReleaseKeepAlive() {
			if (activity != null)
				activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			activity = null;
		}
	}
}
