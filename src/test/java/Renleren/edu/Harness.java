package Renleren.edu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Plays the host's part for the app under Robolectric: starts activities, idles loopers, taps views, answers dialogs. */
public class Harness {
	final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
	/** Intents for other apps (browser, SMS, chooser, gallery), in the order the app sent them. */
	public final List<Intent> external = new ArrayList<>();

	/** A new process: the modules' process globals and activity state start again, as after a process start. */
	public Harness() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		for (String n : new String[] {"main", "star", "check", "feedback", "finish", "getuserdate", "guide", "halpage",
				"messagingpanellist", "moalemdarslist", "moalemquestedit", "moalemquestlist", "moalemquestpreview",
				"moalemquizlist", "moalemtashrihedit", "paintpad", "pmtoadmin", "publicdarslist", "publicquizlist",
				"reviewall", "sabtusermodule", "selectexamtime", "startpublicexam", "tashrihpreview",
				"verifymobilemodule"}) {
			try {
				Class<?> c = Class.forName("Renleren.edu." + n);
				for (String f : new String[] {"mostCurrent", "processBA", "previousOne", "afterFirstLayout",
						"processGlobalsRun", "isFirst"})
					set(c, f, f.equals("isFirst"));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
	}

	private static void set(Class<?> c, String name, boolean flag) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, f.getType() == boolean.class ? (Object) flag : null);
		} catch (NoSuchFieldException e) {
			// not every module has every field
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public static void androidId(String id) {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
	}

	public <T extends Activity> T launch(Class<T> cls) {
		return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
	}

	@SuppressWarnings("unchecked")
	<T extends Activity> T launch(Class<T> cls, Intent intent) {
		ActivityController<? extends Activity> prev = stack.peek();
		if (prev != null)
			prev.pause();
		ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
		if (prev != null)
			prev.stop();
		stack.push(c);
		idle(20);
		return c.get();
	}

	/** The user leaves the current screen for another app and comes back. */
	public void resume() {
		stack.peek().pause().resume();
		idle(20);
	}

	public Activity current() {
		return stack.isEmpty() ? null : stack.peek().get();
	}

	/** Runs the main looper for the given time, following started activities and finished ones. */
	public void idle(long ms) {
		long step = 10;
		for (long t = 0; t <= ms; t += step) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
			follow();
		}
	}

	private void follow() {
		Activity a = current();
		if (a == null)
			return;
		Intent next;
		while ((next = shadowOf(a).getNextStartedActivity()) != null) {
			if (next.getComponent() != null && next.getComponent().getPackageName().equals("Renleren.edu")) {
				try {
					launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
				return;
			}
			external.add(next);
		}
		if (a.isFinishing()) {
			stack.pop().pause().stop().destroy();
			while (!stack.isEmpty() && stack.peek().get().isFinishing())
				stack.pop().destroy();
			if (!stack.isEmpty())
				stack.peek().restart().resume();
		}
	}

	/** Lets the looper, the timers and the HTTP replies run until cond holds (or the time is up). */
	public boolean waitUntil(BooleanSupplier cond, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			idle(20);
			if (cond.getAsBoolean())
				return true;
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		return cond.getAsBoolean();
	}

	public View view(String name) {
		try {
			Object w = current().getClass().getField("_" + name).get(current());
			return (View) w.getClass().getMethod("getObject").invoke(w);
		} catch (Exception e) {
			throw new AssertionError("no view " + name + " in " + current(), e);
		}
	}

	public String text(String name) {
		return ((TextView) view(name)).getText().toString();
	}

	public void tap(String name) {
		view(name).performClick();
		idle(20);
	}

	public AlertDialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
	}

	/** Presses a button of the showing dialog: AlertDialog.BUTTON_POSITIVE, _NEGATIVE or _NEUTRAL. */
	public void answer(int button) {
		AlertDialog d = dialog();
		if (d == null)
			throw new AssertionError("no dialog");
		d.getButton(button).performClick();
		idle(20);
	}

	/** Hands the picture file to the activity that asked for content. */
	public void pick(File picture) {
		Activity a = current();
		Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
		shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
		idle(20);
	}

	/** The texts of the current screen, one a line. */
	public String texts() {
		StringBuilder sb = new StringBuilder();
		collect(current().getWindow().getDecorView(), sb);
		return sb.toString();
	}

	private static void collect(View v, StringBuilder sb) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			sb.append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), sb);
	}

	/** Saves a picture of the current screen under target/screens/. */
	public File screenshot(String name) throws Exception {
		View root = current().getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		File f = new File("target/screens/" + name + ".png");
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}
}
