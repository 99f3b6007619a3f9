/*
 * Tests moalemquestedit, its preview moalemquestpreview and the explanation screen
 * moalemtashrihedit against the teacher's cached Question table. Edits are written as they happen:
 * the tests read the database right after a setText or a tap, with no save step. flag reads the
 * NeedSynch marker, which opening a screen leaves as it is and every edit sets to 1. Picture slots
 * hold file names in the temp folder: Pic0_ for question pictures and Pic4_ for explanation
 * pictures.
 */
package Renleren.edu;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;

import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;

/** Editing a question, its preview and its explanation; NeedSynch. */
public class QuestionEditTest extends TeacherTest {
	void type(String view, String text) {
		((EditText) h.view(view)).setText(text);
	}

	boolean checked(String view) {
		return ((CheckBox) h.view(view)).isChecked();
	}

	@Test
	public void textsAndRightAnswerAreStored() throws Exception {
		openQuestion(1);
		assertEquals("2 + 3 = ?", h.text("matn0"));
		// Question 1's right answer is 2, so g2 starts checked.
		assertTrue(checked("g2"));
		h.screenshot("moalemquestedit");
		type("matn0", "2 + 2 = ?");
		type("matn1", "3");
		type("matn2", "4");
		type("matn3", "5");
		h.tap("g3");
		assertFalse(checked("g2"));
		// All four texts and trueans 3 are in the row without any save.
		assertEquals("2 + 2 = ?|3|4|5|3", sql("SELECT qtitle||'|'||qansatitle||'|'||qansbtitle||'|'||qansctitle||'|'||trueans FROM Question WHERE QuestNumber=1"));
		h.tap("g3");
		// Tapping the already checked g3 leaves g1 checked and stores 1.
		assertTrue(checked("g1"));
		assertEquals("1", column("trueans", 1));
	}

	@Test
	public void openingAQuestionKeepsTheFlagAndEveryEditSetsIt() {
		openQuestion(1);
		assertEquals("0", flag());
		Runnable[] edits = {() -> type("matn0", "a"), () -> type("matn1", "b"), () -> type("matn2", "c"), () -> type("matn3", "d"),
				() -> h.tap("g1"), () -> h.tap("s1"), () -> {
					// The last edit removes the stem picture through the matnshow0 dialog.
					h.tap("matnshow0");
					h.answer(BUTTON_POSITIVE);
				}};
		for (Runnable edit : edits) {
			// The flag is reset before each edit, so each edit is shown to set it on its own.
			moalemquestlist._mcache.ExecNonQuery("UPDATE Data SET NeedSynch='0'");
			edit.run();
			assertEquals("1", flag());
		}
	}

	/** The large size is stored as 5 (the scale the preview and the student's exam use) and reads back as large. */
	@Test
	public void largePictureSizeIsStoredAs5AndReopensLarge() {
		openQuestion(1);
		h.tap("s3");
		// The large size s3 is stored as 5, not as 3.
		assertEquals("5", column("imgHeight", 1));
		back();
		waitForList();
		tapText("سوال 1");
		waitFor(moalemquestedit.class);
		// Reopening reads 5 back as s3, so s2 is left unchecked.
		assertTrue(checked("s3"));
		assertFalse(checked("s2"));
	}

	@Test
	public void questionPictureIsEditedDeletedAndAddedFromTheGallery() throws Exception {
		openQuestion(1);
		h.tap("picedit0");
		waitFor(paintpad.class);
		stroke(40, 60, 240, 60);
		h.tap("save");
		waitFor(moalemquestedit.class);
		String edited = column("PicS", 1);
		// Saving from the pad gives the slot a new Pic0_ file and deletes the old q101s.png.
		assertTrue(edited, edited.startsWith("Pic0_") && temp(edited).isFile());
		assertFalse(temp("q101s.png").exists());
		h.tap("matnshow0");
		h.answer(BUTTON_POSITIVE);
		// Confirming matnshow0 empties PicS, deletes the file and hides the viewer.
		assertEquals("", column("PicS", 1));
		assertFalse(temp(edited).exists());
		assertNotEquals(VISIBLE, h.view("pic0viewer").getVisibility());
		h.tap("picshow0");
		// The positive answer picks from the gallery, whereas the negative one opens a blank pad.
		h.answer(BUTTON_POSITIVE);
		pickAndSave();
		assertTrue(column("PicS", 1).startsWith("Pic0_"));
		assertEquals(VISIBLE, h.view("pic0viewer").getVisibility());
	}

	/** Change -> gallery stores the new picture in the slot tapped, not in the last slot used. */
	@Test
	public void changedPictureFromTheGalleryGoesToTheSlotTapped() throws Exception {
		openQuestion(1);
		h.tap("picshow1");
		// Opening slot 1's dialog and cancelling it makes slot 1 the last slot used.
		h.dialog().cancel();
		h.idle(20);
		h.tap("newpic0");
		// The first confirmation removes slot 0's picture, and the second picks the gallery.
		h.answer(BUTTON_POSITIVE);
		assertEquals("", column("PicS", 1));
		h.answer(BUTTON_POSITIVE);
		pickAndSave();
		assertTrue(column("PicS", 1).startsWith("Pic0_"));
		// The new picture lands in PicS, the slot tapped, while PicA stays empty.
		assertEquals("", column("PicA", 1));
	}

	/** Picks a gallery picture, which opens in the paint pad, and saves it into the question. */
	void pickAndSave() throws Exception {
		h.pick(picture("g.png", 200, 100, 0));
		waitFor(paintpad.class);
		h.tap("save");
		waitFor(moalemquestedit.class);
	}

	@Test
	public void previewShowsTheQuestionAsAStudentSeesIt() throws Exception {
		openQuestion(1);
		tapText("پیش نمایش");
		waitFor(moalemquestpreview.class);
		assertEquals("2 + 3 = ?|4|5|6", h.text("matn") + "|" + h.text("label1") + "|" + h.text("label2") + "|" + h.text("label3"));
		// b is shown and a is hidden for question 1.
		assertEquals(VISIBLE, h.view("b").getVisibility());
		assertNotEquals(VISIBLE, h.view("a").getVisibility());
		h.screenshot("moalemquestpreview");
		tapText("بعدی");
		assertEquals("کدام شکل سه ضلع دارد؟", h.text("matn"));
		tapText("قبلی");
		assertEquals("2 + 3 = ?", h.text("matn"));
		tapText("بعدی");
		// number opens the shown question for editing, here the second question reached by next.
		h.tap("number");
		waitFor(moalemquestedit.class);
		assertEquals("کدام شکل سه ضلع دارد؟", h.text("matn0"));
	}

	@Test
	public void explanationTextAndPictureAreStored() throws Exception {
		openQuestion(1);
		tapText("تشریح");
		waitFor(moalemtashrihedit.class);
		assertEquals("2 + 3 = 5", h.text("matntashrih"));
		assertEquals(VISIBLE, h.view("pic0viewer").getVisibility());
		// Opening the explanation leaves the flag at 0; typing sets it.
		assertEquals("0", flag());
		type("matntashrih", "5 = 2 + 3");
		h.screenshot("moalemtashrihedit");
		assertEquals("5 = 2 + 3", column("qsharha", 1));
		assertEquals("1", flag());
		h.tap("matnshow0");
		h.answer(BUTTON_POSITIVE);
		// Deleting the explanation picture empties PicH1, removes h101.png and shows picshow0
		// again.
		assertEquals("", column("PicH1", 1));
		assertFalse(temp("h101.png").exists());
		assertEquals(VISIBLE, h.view("picshow0").getVisibility());
		h.tap("picshow0");
		h.answer(BUTTON_NEGATIVE);
		waitFor(paintpad.class);
		stroke(40, 60, 240, 60);
		h.tap("save");
		waitFor(moalemtashrihedit.class);
		// Explanation pictures are saved with the Pic4_ prefix.
		assertTrue(column("PicH1", 1).startsWith("Pic4_"));
		assertEquals(VISIBLE, h.view("pic0viewer").getVisibility());
	}
}
