/*
 * Each test drives the teacher's screens from main using TeacherTest's steps, then checks what is
 * shown, the teacher's cache (through sql, flag and column) and the questions the test server
 * keeps. Tests on failure stop the server, wait for the app's message, restart the server and
 * close the dialogs, so the next request or retry can succeed. Edits made in the question editor
 * leave NeedSynch at 1 until a sync succeeds, and a successful sync sets it back to 0.
 */
package Renleren.edu;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

/** The teacher's lessons, quizzes and question list, with sync and its rules. */
public class TeacherListsTest extends TeacherTest {
	@Test
	public void otherOpensTheTeachersLessons() throws Exception {
		startMain(TEACHER);
		h.tap("other");
		waitFor(moalemdarslist.class);
		assertTrue(h.waitUntil(() -> find(LESSON) != null, 15000));
		assertEquals("52", sql("SELECT IDNumber FROM ConstantData"));
		h.screenshot("moalemdarslist");
	}

	@Test
	public void otherShowsMoalemPmToAStudent() {
		startMain(STUDENT);
		h.tap("other");
		assertEquals(server.settings().optString("MoalemPm"), message());
		assertTrue(h.current() instanceof main);
	}

	@Test
	public void lessonListShowsMoalemPmAndClosesWhenTheServerRefuses() throws Exception {
		startMain(TEACHER);
		// The device record changes only after main has started, so the server refuses the lesson
		// list request rather than main's own startup.
		server.device(TEACHER).put("IsMoalem", "0");
		h.tap("other");
		assertTrue(h.waitUntil(() -> server.settings().optString("MoalemPm").equals(message()), 15000));
		assertNull(find(LESSON));
		// The positive button closes the refused list, and the test then expects main again.
		h.answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(h.current() instanceof main);
	}

	@Test
	public void lessonQuizzesOpenQuestionsAndReview() throws Exception {
		openQuizList();
		assertEquals(LESSON, h.text("testsubject"));
		assertNotNull(find(QUIZ1));
		h.screenshot("moalemquizlist");
		assertEquals("12", sql("SELECT qtableid FROM Quiz WHERE id=?", "2"));
		tapText("بازبینی");
		waitFor(reviewall.class);
		// Back from the review screen must return to the quiz list, which the next wait checks.
		back();
		waitFor(moalemquizlist.class);
		tapText(QUIZ2);
		waitForList();
		assertEquals(QUIZ2, h.text("onvan"));
		assertEquals("2 × 3 = ?", column("qtitle", 1));
	}

	/** The load runs to its end (Android's SQLite refuses an empty statement). */
	@Test
	public void questionListLoadsTheQuestionsAndTheirPictures() throws Exception {
		openQuestList(QUIZ1);
		assertNotNull(find("سوال 1"));
		h.screenshot("moalemquestlist");
		assertEquals("10", sql("SELECT COUNT(*) FROM Question"));
		assertEquals("2 + 3 = 5", column("qsharha", 1));
		for (String p : new String[] {"q101s.png", "h101.png", "q102a.png", "q102b.png", "q102c.png"})
			assertTrue(p, temp(p).isFile());
		assertEquals("1", sql("SELECT QuizId FROM Data"));
		assertEquals("0", flag());
	}

	/** A failed MoalemGetQuiz is sent again 2 s later. */
	@Test
	public void failedQuestionListRequestIsRetried() throws Exception {
		openQuizList();
		// With the server stopped, MoalemGetQuiz fails and the app shows the internet message.
		server.stop();
		tapText(QUIZ1);
		assertTrue(h.waitUntil(() -> "لطفا اینترنت خود را بررسی نمایید".equals(message()), 15000));
		server.start();
		// The server is back before the dialog closes, so the retry 2 s later can load all ten
		// questions.
		closeDialogs();
		assertTrue(h.waitUntil(() -> find("سوال 10") != null, 15000));
		assertEquals("10", sql("SELECT COUNT(*) FROM Question"));
	}

	@Test
	public void syncSendsTheEditedRowsAndClearsTheFlag() throws Exception {
		openQuestion(1);
		((EditText) h.view("matn0")).setText("2 + 4 = ?");
		back();
		waitFor(moalemquestlist.class);
		closeDialogs();
		assertEquals(View.VISIBLE, h.view("synch").getVisibility());
		// The first sync fails on purpose; afterwards the wheel must not still spin, or the list
		// would stay blocked.
		server.stop();
		h.tap("synch");
		assertTrue(h.waitUntil(() -> "لطفا اینترنت خود را بررسی نمایید".equals(message()), 15000));
		h.answer(AlertDialog.BUTTON_POSITIVE);
		assertFalse(moalemquestlist.mostCurrent._prg.isSpinning());
		server.start();
		closeDialogs();
		h.tap("synch");
		// A sync that succeeds sets NeedSynch to 0 and hides the synch button, and the server now
		// holds the new title.
		assertTrue(h.waitUntil(() -> "0".equals(flag()), 15000));
		assertEquals("2 + 4 = ?", server.questions("1", "1").getJSONObject(0).getString("qtitle"));
		assertNotEquals(View.VISIBLE, h.view("synch").getVisibility());
	}

	@Test
	public void backWithUnsyncedEditsAsksToSave() {
		openQuestion(2);
		((EditText) h.view("matn1")).setText("یک");
		back();
		waitFor(moalemquestlist.class);
		closeDialogs();
		back();
		assertEquals("تغییرات این آزمون را ذخیره می کنید؟", message());
		// The negative button leaves without syncing; NeedSynch still reads 0 afterwards and the
		// quiz list opens.
		h.answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("0", flag());
		waitFor(moalemquizlist.class);
	}

	/** The server answers a sync with the pictures it lacks (FileForUpload): the app cannot upload, so the edits stay unsynced. */
	@Test
	public void syncWithAPictureTheServerLacksIsRefused() throws Exception {
		openQuestion(3);
		h.tap("picshow0");
		// The negative button of picshow0's dialog leads to the paint pad; the stroke and save
		// give question 3 a new picture.
		h.answer(AlertDialog.BUTTON_NEGATIVE);
		waitFor(paintpad.class);
		stroke(40, 60, 240, 60);
		h.tap("save");
		waitFor(moalemquestedit.class);
		back();
		waitFor(moalemquestlist.class);
		closeDialogs();
		h.tap("synch");
		assertTrue(h.waitUntil(() -> "متاسفانه امکان بارگزاری فایل موقتا غیر فعال است".equals(message()), 15000));
		assertEquals("1", flag());
		assertFalse(moalemquestlist.mostCurrent._prg.isSpinning());
		// The server still holds its earlier Pic0_ picture, so the refused sync changed nothing
		// there.
		assertTrue(server.questions("1", "1").getJSONObject(2).getString("PicS").startsWith("Pic0_"));
	}

	/** The list loads again (the screen turns) over unsynced edits of its quiz: they are kept, and the prompt's Yes syncs them. */
	@Test
	public void reloadKeepsUnsyncedEditsForTheSavePrompt() throws Exception {
		openQuestion(1);
		((EditText) h.view("matn0")).setText("2 + 4 = ?");
		back();
		waitForList();
		// Recreating the top activity reloads the list as a screen turn would; closeDialogs inside
		// waitForList presses the save prompt's Yes, which runs the sync without a tap on synch.
		h.stack.peek().recreate();
		waitForList();
		assertTrue(h.waitUntil(() -> "0".equals(flag()), 15000));
		assertEquals("2 + 4 = ?", server.questions("1", "1").getJSONObject(0).getString("qtitle"));
	}
}
