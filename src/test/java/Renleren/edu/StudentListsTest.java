/*
 * Tests the student's screens that main leads to: the guide, the user data form, the grade and
 * lesson lists of publicdarslist, the star screen and a lesson's quizzes. The backend's device and
 * settings records are changed before start to steer each screen. The screens load asynchronously,
 * so tests wait with await and h.waitUntil; find, tapText, lessonsShown, ready, GRADE, LESSON, ADD
 * and TIMES come from StudentSteps. Several tests tap while a list is still coming in, to check
 * that early or late taps land on the right screen.
 */
package Renleren.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.Common;

/** The student's screens from main: guide, user data, grades and lessons, stars, a lesson's quizzes. */
public class StudentListsTest extends StudentSteps {
	@Test
	public void guideOpensWithItsPicture() throws Exception {
		startMain(STUDENT);
		h.tap("guid");
		guide g = await(guide.class);
		assertTrue(shows(h.view("guidepic"), "guide.png"));
		// The guide picture fills the scroll view's width, and the scroll panel is exactly as tall
		// as the picture.
		assertEquals(g._scrollview1.getWidth(), g._guidepic.getWidth());
		assertEquals(g._guidepic.getHeight(), g._scrollview1.getPanel().getHeight());
		h.screenshot("guide");
	}

	/** main opens the form after StartApp (startMain would wait for main's wheel while the form covers it). */
	private void openUserData() {
		Harness.androidId(STUDENT);
		h.launch(main.class);
		await(getuserdate.class);
	}

	@Test
	public void userDataFormRefusesAnEmptyFieldThenSendsAndIsNotAskedAgain() throws Exception {
		// An empty name and school make main open the user data form after StartApp.
		server.device(STUDENT).put("Name", "").put("School", "");
		openUserData();
		h.screenshot("getuserdate");
		((EditText) h.view("name")).setText("علی");
		h.tap("forward");
		// With school still empty, a toast refuses the form and nothing reaches the backend.
		assertEquals("لطفا نام و نام مدرسه را وارد کنید", ShadowToast.getTextOfLatestToast());
		assertEquals("", server.device(STUDENT).getString("Name"));
		((EditText) h.view("school")).setText("مدرسه امید");
		// The new AdminPm lets the test see the StartApp that follows the sent form.
		server.settings().put("AdminPm", "پیام تازه");
		h.tap("forward");
		main m = await(main.class);
		assertEquals("مدرسه امید", server.device(STUDENT).getString("School"));
		assertEquals("علی", server.device(STUDENT).getString("Name"));
		assertTrue(h.waitUntil(() -> m._adminpm.getText().equals("پیام تازه"), 20000)); // the next StartApp
		h.idle(100);
		// After the idle, main is still in front, so the form is not opened again.
		assertTrue(h.current() instanceof main);
	}

	@Test
	public void userDataRefusedByTheServerCanBeSentAgain() throws Exception {
		server.device(STUDENT).put("Name", "");
		openUserData();
		((EditText) h.view("name")).setText(" ");
		((EditText) h.view("school")).setText(" ");
		h.tap("forward");
		// forward is disabled while the request runs.
		assertFalse(h.view("forward").isEnabled());
		assertTrue(h.waitUntil(() -> h.dialog() != null, 20000));
		assertEquals("نام و مدرسه را وارد کنید", shadowOf(h.dialog()).getMessage());
		h.answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(h.view("forward").isEnabled()); // SubmitUserData_Error came right after the dialog
		assertTrue(h.current() instanceof getuserdate);
	}

	@Test
	public void gradesThenLessonsContinueAndBack() throws Exception {
		startMain(STUDENT);
		h.tap("start");
		publicdarslist d = await(publicdarslist.class);
		tapText(GRADE);
		lessonsShown();
		// The title shows the chosen grade while its lessons are listed.
		assertEquals(GRADE, d._onvan.getText());
		assertNotNull(find("علوم"));
		h.screenshot("publicdarslist-lessons");
		tapText(LESSON);
		await(publicquizlist.class);
		back();
		lessonsShown();
		tapText("ادامه ی " + LESSON); // continue: the last lesson's quizzes
		await(publicquizlist.class);
		assertTrue(h.waitUntil(() -> find(ADD) != null && find(TIMES) != null, 20000));
		h.screenshot("publicquizlist");
		back();
		lessonsShown();
		back(); // from the lessons to the grades
		assertTrue(h.waitUntil(() -> find("پایه هشتم") != null && ready(), 20000));
		// Back on the grade list, the title returns to the list title and the same publicdarslist
		// instance is in front.
		assertEquals("لیست پایه ها", d._onvan.getText());
		h.screenshot("publicdarslist-grades");
		assertTrue(h.current() == d);
	}

	@Test
	public void gradeTappedBeforeTheLastGradeIsInIsIgnored() throws Exception {
		startMain(STUDENT);
		h.tap("start");
		publicdarslist d = await(publicdarslist.class);
		assertTrue(h.waitUntil(() -> find(GRADE) != null, 20000));
		find(GRADE).performClick(); // the next grade is still to come
		assertTrue(h.waitUntil(() -> find("پایه هشتم") != null && ready(), 20000));
		h.idle(500);
		// The title is still the grade list's, so the early tap opened nothing.
		assertEquals("لیست پایه ها", d._onvan.getText());
	}

	@Test
	public void lessonTitleWithADashIsStoredWhole() throws Exception {
		String title = "ریاضی - هندسه";
		// The first lesson's title contains a dash; it must be stored whole in SelectedDarsTitle.
		server.settings().getJSONArray("lessons").getJSONObject(0).put("DarsTitle", title);
		startMain(STUDENT);
		h.tap("start");
		tapText(GRADE);
		lessonsShown();
		tapText(title);
		await(publicquizlist.class);
		assertEquals(title, main._constantdata.ExecQuerySingleResult("SELECT SelectedDarsTitle FROM ConstantData"));
	}

	@Test
	public void lessonTappedWhileTheListComesInOpensItsQuizzes() throws Exception {
		openQuizzes();
		back(); // the stored grade's reply stops the wheel before the lessons come in
		tapText(LESSON); // while the lessons still slide in
		await(publicquizlist.class);
		h.idle(500); // the lesson list's sub wakes while its screen is paused
		assertTrue(h.current() instanceof publicquizlist);
	}

	@Test
	public void starScreenShowsTheUsersStars() throws Exception {
		// The backend gives the user 7 stars and a StarPm text long enough for two lines.
		server.device(STUDENT).put("Star", "7");
		server.settings().put("StarPm", "برای هر آزمون ده سوالی که تمام کنید یک ستاره طلایی ثبت می شود");
		startMain(STUDENT);
		h.tap("start");
		// The star count is shown on the grade list screen before starlab is tapped.
		assertTrue(h.waitUntil(() -> find("7") != null && ready(), 20000));
		h.tap("starlab");
		star s = await(star.class);
		assertTrue(h.waitUntil(() -> s._label1.getText().equals("7"), 20000));
		assertEquals(server.settings().getString("StarPm"), s._starpm.getText());
		h.idle(50);
		TextView pm = (TextView) s._starpm.getObject(); // two lines, both whole
		assertEquals(2, pm.getLineCount());
		// The label's height equals its text layout plus its padding, so neither line is cut off.
		assertEquals(pm.getLayout().getHeight() + pm.getCompoundPaddingTop() + pm.getCompoundPaddingBottom(), pm.getHeight());
		assertTrue(shows(h.view("imageview1"), "star.png"));
		h.screenshot("star");
	}

	@Test
	public void quizTapLoadsItsTenQuestionsAndPictures() throws Exception {
		openQuizzes();
		// A leftover row with old answer data is inserted first.
		main._questiondata.ExecNonQuery("INSERT INTO Question (QuestNumber, pasokhKarbar, ansvalidation, TrueCount) VALUES (1, 2, 'no', 5)");
		tapText(ADD);
		await(selectexamtime.class);
		// After the tap the table holds exactly the quiz's ten questions, and question 1 has fresh
		// answer fields, so the leftover row is gone.
		assertEquals("10", main._questiondata.ExecQuerySingleResult("SELECT COUNT(*) FROM Question"));
		assertEquals("2 + 3 = ?|5|2|0||0|0", main._questiondata.ExecQuerySingleResult(
				"SELECT qtitle||'|'||qansbtitle||'|'||trueans||'|'||pasokhKarbar||'|'||ansvalidation||'|'||TrueCount||'|'||FalseCount FROM Question WHERE QuestNumber=1"));
		for (String pic : new String[] {"q101s.png", "q102a.png", "q102b.png", "q102c.png", "h101.png"})
			try (FileInputStream in = new FileInputStream(new File(Common.File.getDirInternalCache() + "/Renleren/Temp", pic))) {
				assertEquals(64, BitmapFactory.decodeStream(in).getWidth());
			}
		h.screenshot("selectexamtime");
	}
}
