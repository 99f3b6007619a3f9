/*
 * Drives the exam flow with the Harness and the StudentSteps helpers, from the exam time choice
 * through the timed questions to the result, one answer's view, its explanation and feedback. Each
 * test checks the screens' views, main's Question table through row, the sound players' states and
 * the requests the backend recorded. Every test starts from AppTest's fresh backend and process.
 * Inside a test the order matters: it waits on startpublicexam._n or on the current activity
 * before it taps the next view, because questions and screens arrive through the looper.
 */
package Renleren.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.Common;

/** The exam from main (exam time, the timed exam, its result, one answer, its explanation, feedback) and its rules. */
public class ExamTest extends StudentSteps {
	/**
	 * The one-minute choice on selectexamtime, which gives a 60-second exam.
	 */
	static final String ONE = "1 دقیقه";

	/**
	 * Joins the user's answer, its validation and the true and false counts with '|': choosing
	 * answer 2, the right one, on question 1 gives "2|ok|1|0".
	 */
	String row(int n) {
		return main._questiondata.ExecQuerySingleResult("SELECT pasokhKarbar||'|'||ansvalidation||'|'||TrueCount||'|'||FalseCount FROM Question WHERE QuestNumber=" + n);
	}

	@Test
	public void examTimeOpensTheExamWithThatCountdown() throws Exception {
		startExam(ADD, "3 دقیقه");
		// Three minutes become 180 seconds, and after one idle second the counter shows 179.
		assertEquals(180, selectexamtime._zaman);
		assertEquals("180", h.text("tshow"));
		h.idle(1000);
		assertEquals("179", h.text("tshow"));
	}

	@Test
	public void examMarksEachAnswerInTurnAndEndsOnTheTenth() throws Exception {
		startpublicexam e = startExam(ADD, ONE);
		// The first recorded start carries user 1001 and lesson 1.
		assertEquals("1001|1", server.examStarts().get(0).getString("UserId") + "|" + server.examStarts().get(0).getString("SelectedDarsId"));
		MediaPlayer right = main._tsound.getObject(), wrong = main._fsound.getObject();
		assertEquals("2 + 3 = ?", h.text("matn"));
		h.screenshot("startpublicexam");
		h.view("label2").performClick(); // right
		assertEquals(State.STARTED, shadowOf(right).getState());
		assertTrue(e._a2.getObject().isRunning());
		// Once an answer is taken the other labels are disabled, so each question takes one
		// answer.
		assertFalse(h.view("label1").isEnabled()); // one answer a question
		assertEquals("2|ok|1|0", row(1));
		// The next question comes by itself after the answer's animation, so the test waits on _n
		// rather than tapping.
		assertTrue(h.waitUntil(() -> startpublicexam._n == 2, 5000));
		assertEquals("(سؤال 2)", h.text("number"));
		h.view("label3").performClick(); // wrong
		assertEquals(State.STARTED, shadowOf(wrong).getState());
		assertTrue(e._b3.getObject().isRunning());
		assertEquals("3|no|0|1", row(2));
		h.tap("mute");
		// Mute sets all three players to volume 0, so their left volumes sum to 0.
		assertEquals(0f, shadowOf(right).getLeftVolume() + shadowOf(wrong).getLeftVolume() + shadowOf(main._finsound.getObject()).getLeftVolume(), 0);
		assertTrue(shows(h.view("mute"), "mute.png"));
		h.tap("mute");
		assertEquals(1f, shadowOf(right).getLeftVolume(), 0);
		assertTrue(shows(h.view("mute"), "unmute.png"));
		assertTrue(h.waitUntil(() -> startpublicexam._n == 3, 5000));
		// A wrong answer turns label3, and it must stand upright again for the next question.
		assertEquals(0f, h.view("label3").getRotation(), 0); // upright again after the wrong-answer turn
		// Questions 3 to 10 are answered with each one's trueans label, after checking that the
		// shown stem matches entry n-1 of lesson 1's questions.
		JSONArray qs = server.questions("1", "1");
		for (int n = 3; n <= 10; n++) {
			int q = n;
			assertTrue(h.waitUntil(() -> startpublicexam._n == q, 5000));
			assertEquals(qs.getJSONObject(n - 1).getString("qtitle"), h.text("matn"));
			h.view("label" + qs.getJSONObject(n - 1).getString("trueans")).performClick();
		}
		await(finish.class);
	}

	@Test
	public void nextExamAfterAMutedOneHasAllItsSounds() throws Exception {
		startExam(ADD, ONE);
		h.tap("mute");
		back();
		tapText(ADD);
		await(selectexamtime.class);
		tapText(ONE);
		startpublicexam e = await(startpublicexam.class);
		assertTrue(h.waitUntil(() -> e._mute.IsInitialized(), 20000));
		assertEquals(1f, shadowOf(main._finsound.getObject()).getLeftVolume(), 0);
	}

	@Test
	public void examEndsAtZeroWithTheClockInItsLastSeconds() throws Exception {
		startpublicexam e = startExam(ADD, ONE);
		answer(2);
		// Only question 1 is answered, so the clock runs on. The clock sound is still only
		// prepared at 11 seconds left and has started by 9.
		for (int i = 0; i < 1000 && !h.text("tshow").equals("11"); i++)
			h.idle(100);
		assertEquals(State.PREPARED, shadowOf(e._clocker.getObject()).getState());
		for (int i = 0; i < 100 && !h.text("tshow").equals("9"); i++)
			h.idle(100);
		assertNotEquals(State.PREPARED, shadowOf(e._clocker.getObject()).getState());
		for (int i = 0; i < 200 && !(h.current() instanceof finish); i++)
			h.idle(100);
		await(finish.class);
		assertEquals("پاسخ درست: 1 از 10", h.text("result"));
		assertTrue(shows(h.view("q1"), "ok.png"));
		// Question 2 went unanswered, so its cell shows neither mark.
		assertFalse(shows(h.view("q2"), "ok.png") || shows(h.view("q2"), "no.png"));
		assertEquals("60|60", selectexamtime._zaman + "|" + startpublicexam._time); // the exam time kept, all of it taken
	}

	@Test
	public void touchOnAnAnswersRowBesideItTakesThatAnswer() throws Exception {
		startpublicexam e = startExam(ADD, ONE);
		// A touch at x 1, level with the middle of label2, lands in panel1 beside the label and
		// still counts as answer 2.
		h.view("panel1").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, e._label2.getTop() + e._label2.getHeight() / 2f, 0));
		assertEquals("2|ok|1|0", row(1));
	}

	@Test
	public void examLeftForAnotherAppLetsTheScreenSleep() throws Exception {
		startpublicexam e = startExam(ADD, ONE);
		// The exam keeps the screen on; pausing it ends the attempt, finishes the activity and
		// clears the flag.
		assertNotEquals(0, e.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		h.stack.peek().pause(); // the home key or a call: the attempt ends
		h.idle(50);
		assertTrue(e.isFinishing());
		assertEquals(0, e.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Test
	public void refusedStartIsSentAgainAfterItsDialog() throws Exception {
		openQuizzes();
		tapText(ADD);
		await(selectexamtime.class);
		JSONArray lessons = server.settings().getJSONArray("lessons");
		JSONObject lesson;
		// Removing lesson 1 under the server's lock makes the backend refuse the start with the
		// lesson-not-found dialog.
		synchronized (server) {
			lesson = (JSONObject) lessons.remove(0);
		}
		tapText(ONE);
		await(startpublicexam.class);
		assertTrue(h.waitUntil(() -> h.dialog() != null && "درس یافت نشد".equals(String.valueOf(shadowOf(h.dialog()).getMessage())), 20000));
		h.view("label2").performClick(); // answers wait for the start
		// An answer given before the start is accepted leaves pasokhKarbar at "0".
		assertEquals("0", main._questiondata.ExecQuerySingleResult("SELECT pasokhKarbar FROM Question WHERE QuestNumber=1"));
		synchronized (server) {
			lessons.put(lesson);
		}
		// With the lesson back, the dialog's positive button lets the start be sent again, and
		// exactly one start is recorded.
		h.answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(h.waitUntil(() -> startpublicexam._startsubmited, 20000)); // SumbitStartExam_Error, 2 s, then sent again
		assertEquals(1, server.examStarts().size());
	}

	@Test
	public void finishShowsTheRightAnswersOutOfTenAndACellPerQuestion() throws Exception {
		// The answers go to questions 1 to 10 in order; 8 right gives the top rating text.
		finishExam(ADD, 2, 3, 1, 3, 1, 2, 3, 1, 2, 1); // all right but the 2nd and the 10th
		assertEquals("پاسخ درست: 8 از 10", h.text("result"));
		assertEquals("عالی", h.text("textresult"));
		for (int n = 1; n <= 10; n++) {
			assertTrue(shows(h.view("q" + n), n == 2 || n == 10 ? "no.png" : "ok.png"));
			assertEquals(String.valueOf(n), h.text("q" + n + "1"));
		}
		h.screenshot("finish");
		// The finish sound has left the prepared state once the result screen shows.
		assertNotEquals(State.PREPARED, shadowOf(main._finsound.getObject()).getState());
	}

	@Test
	public void cellOpensCheckWithThatQuestionsMarkers() throws Exception {
		// Question 2 was answered 3 while its right answer is 1, so check marks a ok, c no and
		// hides b.
		finishExam(ADD, 2, 3, 1, 3, 1, 2, 3, 1, 2, 3);
		h.tap("q2");
		await(check.class);
		assertEquals("کدام شکل سه ضلع دارد؟", h.text("matn"));
		assertTrue(shows(h.view("a"), "ok.png")); // the right answer
		assertTrue(shows(h.view("c"), "no.png")); // the one chosen
		assertFalse(h.view("b").isShown());
		h.screenshot("check");
		h.tap("back");
		await(finish.class);
	}

	@Test
	public void hintOpensTheExplanationOfThatQuestion() throws Exception {
		finishExam(ADD, 2, 3, 1, 3, 1, 2, 3, 1, 2, 3);
		h.tap("q1");
		await(check.class);
		h.tap("tshow");
		await(halpage.class);
		assertEquals("سوال 1", h.text("number"));
		assertEquals("2 + 3 = 5", h.text("qsharha"));
		// The explanation's picture is 64 px wide, and opening the page sends a halpage stat as
		// the latest event.
		assertEquals(64, ((BitmapDrawable) h.view("qimgsharha").getBackground()).getBitmap().getWidth()); // h101.png
		h.screenshot("halpage");
		assertEquals("halpage", server.stats().get(server.stats().size() - 1).getString("Event"));
		tapText("بازگشت"); // backbtn
		await(check.class);
	}

	@Test
	public void feedbackSendsTheTextToTheAdminAndCloses() throws Exception {
		finishExam(ADD, 2, 3, 1, 3, 1, 2, 3, 1, 2, 3);
		h.tap("q1");
		await(check.class);
		h.tap("number");
		await(feedback.class);
		h.tap("send");
		// Sending an empty text only shows a toast and keeps feedback open.
		assertEquals("متن پیام خالی است", ShadowToast.getTextOfLatestToast());
		assertTrue(h.current() instanceof feedback);
		((EditText) h.view("edittext1")).setText("گزینه ها درست نیست");
		h.screenshot("feedback");
		h.tap("send");
		await(check.class);
		java.util.List<JSONObject> ms = server.messages("1001");
		JSONObject m = ms.get(ms.size() - 1);
		// The message goes to the admin target QuestCheck with the sender's id and the question
		// number.
		assertEquals("گزینه ها درست نیست|1001|QuestCheck|1", m.getString("Matn") + "|" + m.getString("Sender") + "|" + m.getString("Target") + "|" + m.getString("QuestNumber"));
	}

	@Test
	public void checkSizesTheStemPictureByImgHeight() throws Exception {
		finishExam(TIMES, 1, 2, 3, 1, 2, 3, 1, 2, 3, 1); // the first question has a stem picture and imgHeight 5
		h.tap("q1");
		int tall = await(check.class)._picmatn.getHeight();
		h.tap("back");
		await(finish.class);
		// Lowering imgHeight to 1 in the table must give check a shorter stem picture than the
		// height 5 gave.
		main._questiondata.ExecNonQuery("UPDATE Question SET imgHeight=1 WHERE QuestNumber=1");
		h.tap("q1");
		assertTrue(tall > await(check.class)._picmatn.getHeight());
	}

	@Test
	public void examKeepsImgHeightFive() throws Exception {
		startpublicexam e = startExam(TIMES, ONE); // the first question has a stem picture and imgHeight 5
		// The exam sizes the picture by imgHeight 5, so it stands taller than 30%y.
		assertTrue(e._picmatn.getHeight() > Common.PerYToCurrent(30, e.activityBA)); // 3 rows of 10%y
	}
}
