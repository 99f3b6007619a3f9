/*
 * Tests reviewall, reached from the quiz list's review button: its filter buttons, quiz
 * navigation, speed buttons and reply handlers. Some tests call _report_output,
 * _getquestion_output2 and _downloadpic_outputfile directly, with one-row B4A Lists built by rows.
 * play first shows an Expire dialog, which those tests close before feeding replies.
 */
package Renleren.edu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;

/** The review screen (reviewall), reached by the quiz list's rev. */
public class ReviewTest extends TeacherTest {
	/**
	 * The background of the chosen filter button; the other filter button is transparent.
	 */
	static final int CHOSEN = Color.rgb(152, 251, 152);

	void openReview() {
		openQuizList();
		tapText("بازبینی");
		waitFor(reviewall.class);
	}

	int color(String view) {
		return ((ColorDrawable) h.view(view).getBackground()).getColor();
	}

	@Test
	public void selectionButtonsAndSpeeds() throws Exception {
		openReview();
		h.tap("jostreported");
		assertEquals(CHOSEN, color("jostreported"));
		assertEquals(Color.TRANSPARENT, color("allquestion"));
		h.tap("allquestion");
		assertEquals(CHOSEN, color("allquestion"));
		assertEquals(Color.TRANSPARENT, color("jostreported"));
		((EditText) h.view("quiznumber")).setText("2");
		h.tap("myquiz");
		// myquiz sets both numbers back to 1, even after 2 was typed.
		assertEquals("1-1", h.text("quiznumber") + "-" + h.text("questnumber"));
		assertEquals("حذف گزارش", h.text("clearreport"));
		h.tap("s5");
		// s5 gets the tick and s4 is cleared.
		assertEquals("✓|", h.text("s5") + "|" + h.text("s4"));
		// Reflection reads the private interval field of the play timer: 500 ms for speed s5.
		java.lang.reflect.Field f = reviewall._play.getClass().getDeclaredField("interval");
		f.setAccessible(true);
		assertEquals(500L, f.get(reviewall._play));
		h.screenshot("reviewall");
	}

	@Test
	public void playShowsTheExpireDialogOfTheRetiredRequest() {
		openReview();
		h.tap("playreview");
		assertEquals("Expire", shadowOf(h.dialog()).getTitle().toString());
		// The message names the request, GetReview, and its IDNumber.
		assertEquals("GetReview\nIDNumber=52", message());
	}

	@Test
	public void editQuestionOpensTheQuestionListOfTheQuiz() {
		openReview();
		((EditText) h.view("quiznumber")).setText("9");
		h.tap("editquestion");
		// Quiz 9 has no such question, so the screen shows a message instead of opening the list.
		assertEquals("چنین سوالی وجود ندارد.", message());
		closeDialogs();
		((EditText) h.view("quiznumber")).setText("2");
		h.tap("editquestion");
		waitForList();
		// With quiz 2 the question list opens, and its first question is quiz 2's.
		assertEquals("2 × 3 = ?", column("qtitle", 1));
	}

	static List rows(String... kv) {
		// Keys and values alternate; an odd count throws ArrayIndexOutOfBoundsException when the
		// last key's value is read.
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < kv.length; i += 2)
			m.Put(kv[i], kv[i + 1]);
		List l = new List();
		l.Initialize();
		l.Add(m.getObject());
		return l;
	}

	/** Every downloaded report is kept in the cache, the shown question's too (the reply handler is reached by no request today). */
	@Test
	public void downloadedReportsAreAllKept() throws Exception {
		openReview();
		((EditText) h.view("quiznumber")).setText("1");
		((EditText) h.view("questnumber")).setText("2");
		List l = rows("QuizNumber", "1", "QuestNumber", "2", "Comment", "a", "Checker", "52", "Date", "d");
		l.AddAll(rows("QuizNumber", "1", "QuestNumber", "3", "Comment", "b", "Checker", "52", "Date", "d"));
		// Reports arrive for questions 2 and 3 while question 2 is shown; the shown question's
		// comment is still stored in MR.
		reviewall._report_output(l);
		assertEquals("a", sql("SELECT Comment FROM MR WHERE QuizNumber=1 AND QuestNumber=2"));
	}

	/** A picture that arrives after the view moved on to a question without pictures is stored, and the handler goes on. */
	@Test
	public void aLatePictureIsStored() throws Exception {
		openReview();
		h.tap("playreview");
		closeDialogs();
		// The first reply has a stem picture s.png, and the first field of the flag string is 1;
		// the second reply has no picture.
		reviewall._getquestion_output2(rows("qtitle", "?", "PicS", "s.png", "imgsize", "3", "trueans", "1"), "1,0,0,0,0,0,0");
		closeDialogs();
		h.idle(400);
		reviewall._getquestion_output2(rows("qtitle", "?", "imgsize", "3", "trueans", "1"), "0,0,0,0,0,0,0");
		File.InputStreamWrapper in = new File.InputStreamWrapper();
		in.setObject(new java.io.FileInputStream(picture("s.png", 20, 20, 0)));
		// The download of s.png finishes only after the view has moved on, yet the file is still
		// written to temp.
		reviewall._downloadpic_outputfile("link-s.png-0", in);
		assertTrue(temp("s.png").isFile());
	}

	/** imgsize 5 sizes the stem picture 5 x 10%y (the reply handler is reached by no request today). */
	@Test
	public void imageSize5IsKeptAs5() throws Exception {
		openReview();
		h.tap("playreview");
		closeDialogs();
		Map m = new Map();
		m.Initialize();
		for (String[] kv : new String[][] {{"imgsize", "5"}, {"qtitle", "?"}, {"PicS", "s.png"}, {"qansatitle", "1"}, {"qansbtitle", "2"},
				{"qansctitle", "3"}, {"trueans", "1"}, {"qsharha", ""}})
			m.Put(kv[0], kv[1]);
		List rows = new List();
		rows.Initialize();
		rows.Add(m.getObject());
		reviewall._getquestion_output2(rows, "1,0,0,0,0,0,0");
		// PerYToCurrent(50) is 5 times 10 percent of the screen height, so imgsize 5 is used as it
		// stands.
		assertEquals(anywheresoftware.b4a.keywords.Common.PerYToCurrent(50, reviewall.mostCurrent.activityBA),
				h.view("picmatn").getLayoutParams().height);
	}
}
