package Renleren.edu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/** The steps a student takes from main (Start, a grade, a lesson, a quiz, a time, the answers), for the student tests. */
abstract class StudentSteps extends AppTest {
	static final String GRADE = "پایه هفتم", LESSON = "ریاضی", ADD = "جمع", TIMES = "ضرب";

	/** The view on the current screen whose text is t, or null (publicdarslist leaves measuring labels off the screen). */
	View find(String t) {
		return h.current() == null ? null : find(h.current().getWindow().getDecorView(), t);
	}

	private static View find(View v, String t) {
		if (!v.isShown() || !v.getGlobalVisibleRect(new Rect()))
			return null;
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(t))
			return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View f = find(((ViewGroup) v).getChildAt(i), t);
			if (f != null)
				return f;
		}
		return null;
	}

	/** Waits until the view with text t shows and the screen takes taps (no spinning wheel), then taps it. */
	void tapText(String t) {
		assertTrue("no " + t + " in " + h.current(), h.waitUntil(() -> find(t) != null && ready(), 20000));
		find(t).performClick();
		h.idle(20);
	}

	/** The lesson list ignores taps while its wheel spins. */
	boolean ready() {
		return !(h.current() instanceof publicdarslist && ((publicdarslist) h.current())._prg.isSpinning());
	}

	/** The Back key on the current screen. */
	void back() {
		Activity a = h.current();
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		h.idle(50);
	}

	/** Waits until the screen is the current one and its activity_create has run. */
	<T extends Activity> T await(Class<T> screen) {
		assertTrue("no " + screen.getSimpleName() + " but " + h.current(), h.waitUntil(() -> screen.isInstance(h.current()) && created(h.current()), 20000));
		return screen.cast(h.current());
	}

	private static boolean created(Activity a) {
		try {
			Field f = a.getClass().getDeclaredField("activityBA");
			f.setAccessible(true);
			return f.get(a) != null;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Whether the view's background is the asset picture. */
	static boolean shows(View v, String asset) throws Exception {
		Drawable d = v.getBackground();
		Bitmap b = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
		return b != null && b.sameAs(BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(asset)));
	}

	/** Waits until the lesson list is complete: its footer (BottonPm) shows after the last lesson. */
	void lessonsShown() throws Exception {
		String footer = server.settings().getString("BottonPm");
		assertTrue(h.waitUntil(() -> find(footer) != null && ready(), 20000));
	}

	/** From main: Start, the grade, the lesson: the lesson's quiz list. */
	publicquizlist openQuizzes() throws Exception {
		startMain(STUDENT);
		h.tap("start");
		tapText(GRADE);
		lessonsShown();
		tapText(LESSON);
		return await(publicquizlist.class);
	}

	/** From main to the exam of a quiz with a time (its button's text), once the stand-in has taken its start. */
	startpublicexam startExam(String quiz, String time) throws Exception {
		openQuizzes();
		tapText(quiz);
		await(selectexamtime.class);
		tapText(time);
		startpublicexam e = await(startpublicexam.class);
		assertTrue(h.waitUntil(() -> startpublicexam.mostCurrent == e && e._mute.IsInitialized(), 20000));
		return e;
	}

	/** Taps the answers (1 to 3) to the questions in turn, each once the last one's animation has ended. */
	void answer(int... choices) {
		for (int c : choices) {
			int n = startpublicexam._n;
			h.view("label" + c).performClick();
			assertTrue(h.waitUntil(() -> startpublicexam._n > n || !(h.current() instanceof startpublicexam), 5000));
		}
	}

	/** From main through a quiz's exam with these answers to its results (finish). */
	finish finishExam(String quiz, int... choices) throws Exception {
		startExam(quiz, "1 دقیقه");
		answer(choices);
		return await(finish.class);
	}
}
