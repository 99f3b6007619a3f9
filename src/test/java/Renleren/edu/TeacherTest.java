package Renleren.edu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The teacher's way from main to the lesson, quiz and question screens, and reads of the teacher's cache (Mcache). */
public abstract class TeacherTest extends AppTest {
	static final String LESSON = "ریاضی", QUIZ1 = "جمع", QUIZ2 = "ضرب";

	/** The shown view holding exactly this text (made by a layout or in code), or null. */
	View find(String text) {
		return find(h.current().getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
	}

	static View find(View v, java.util.function.Predicate<View> p) {
		if (v.getVisibility() != View.VISIBLE)
			return null;
		if (p.test(v))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View r = find(((ViewGroup) v).getChildAt(i), p);
				if (r != null)
					return r;
			}
		return null;
	}

	/** Taps the view showing the text once it is there. */
	void tapText(String text) {
		if (!h.waitUntil(() -> find(text) != null, 15000))
			throw new AssertionError("no " + text + " in " + h.current() + ":\n" + h.texts());
		find(text).performClick();
		h.idle(20);
	}

	/** The Back key, pressed and released. */
	void back() {
		h.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		h.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		h.idle(50);
	}

	void waitFor(Class<?> screen) {
		if (!h.waitUntil(() -> screen.isInstance(h.current()), 15000))
			throw new AssertionError(screen.getSimpleName() + " not open, " + h.current() + " is");
	}

	/** main -> other -> the teacher's lesson: its quiz list, loaded. */
	void openQuizList() {
		startMain(TEACHER);
		h.tap("other");
		tapText(LESSON);
		waitFor(moalemquizlist.class);
		h.waitUntil(() -> find(QUIZ2) != null, 15000);
	}

	/** ... -> the quiz's question list, once the questions and pictures are in (its listing dialogs closed). */
	void openQuestList(String quiz) {
		openQuizList();
		tapText(quiz);
		waitForList();
	}

	void waitForList() {
		waitFor(moalemquestlist.class);
		h.waitUntil(() -> find("سوال 10") != null && !moalemquestlist.mostCurrent._prg.isSpinning(), 15000);
		closeDialogs();
	}

	/** ... -> quiz 1's question n in the editor. */
	void openQuestion(int n) {
		openQuestList(QUIZ1);
		tapText("سوال " + n);
		waitFor(moalemquestedit.class);
	}

	/** A finger drawn on the paint pad from (x0, y0) to (x1, y1). */
	void stroke(float x0, float y0, float x1, float y1) {
		View pad = h.view("formol");
		float[][] at = {{x0, y0}, {(x0 + x1) / 2, (y0 + y1) / 2}, {x1, y1}, {x1, y1}};
		int[] act = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int i = 0; i < act.length; i++)
			pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, act[i], at[i][0], at[i][1], 0));
		h.idle(20);
	}

	/** Answers every dialog still shown with its first button. */
	void closeDialogs() {
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing() && d instanceof AlertDialog) {
				((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				h.idle(20);
			}
	}

	String message() {
		AlertDialog d = h.dialog();
		return d == null ? null : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
	}

	/** A value from the teacher's cache. */
	static String sql(String query, String... args) {
		return moalemquestlist._mcache.ExecQuerySingleResult2(query, args);
	}

	static String flag() {
		return sql("SELECT NeedSynch FROM Data");
	}

	static String column(String col, int quest) {
		return sql("SELECT " + col + " FROM Question WHERE QuestNumber=?", String.valueOf(quest));
	}

	static File temp(String name) {
		return new File(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache() + "/Renleren/Temp", name);
	}

	/** A PNG in the device's files: w x h, blue where x < w/4, red elsewhere, with up to +-noise on each channel. */
	static File picture(String name, int w, int h, int noise) throws Exception {
		java.util.Random r = new java.util.Random(1);
		int[] px = new int[w * h];
		for (int i = 0; i < px.length; i++) {
			int n = noise == 0 ? 0 : r.nextInt(2 * noise + 1) - noise, g = 100 + (i / w) * 50 / h;
			int lo = Math.max(0, Math.min(255, 20 + n)), hi = Math.max(0, Math.min(255, 220 + n));
			px[i] = i % w < w / 4 ? Color.rgb(lo, g + n, hi) : Color.rgb(hi, g + n, lo);
		}
		File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
		try (FileOutputStream out = new FileOutputStream(f)) {
			Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}
}
