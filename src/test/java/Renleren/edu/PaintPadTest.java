/*
 * Tests paintpad, the drawing screen a teacher opens from a question's picture slot. Each check
 * reads pixels straight from the bitmap of its imageview1. openPad goes through question 3, which
 * has no pictures, so the pad starts blank. stroke, picture, column, temp and flag come from the
 * TeacherTest base. The save tests check where the drawing lands in the Question table and on
 * disk, and the 200000-byte limit.
 */
package Renleren.edu;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.SeekBar;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The paint pad (draw, colours, eraser, pen size, import, crop, clear, links, save) and its size rule. */
public class PaintPadTest extends TeacherTest {
	/** Question 3 (no pictures) -> add its picture -> "formula writing": a blank pad. */
	void openPad() {
		// The negative answer to the picture dialog picks formula writing, which opens the pad
		// without a picture.
		openQuestion(3);
		h.tap("picshow0");
		h.answer(BUTTON_NEGATIVE);
		waitFor(paintpad.class);
	}

	static int pixel(int x, int y) {
		// Reads the current paintpad's bitmap, so a pad must be open; x and y are bitmap pixels.
		return paintpad.mostCurrent._imageview1.getBitmap().getPixel(x, y);
	}

	@Test
	public void drawsInBlackAndRedErasesAndChangesPenSize() throws Exception {
		openPad();
		Rect help = new Rect(), dot = new Rect(), image = new Rect();
		h.view("help").getGlobalVisibleRect(help);
		h.view("pointsample").getGlobalVisibleRect(dot);
		h.view("imageview1").getGlobalVisibleRect(image);
		assertTrue(dot.top > image.bottom && !Rect.intersects(help, dot)); // the pen-size dot sits in the bar below the pad
		shadowOf(h.view("imageview1")).clearWasInvalidated();
		// A horizontal stroke at y 100; its middle point (140, 100) takes the default black.
		stroke(40, 100, 240, 100);
		assertEquals(Color.BLACK, pixel(140, 100));
		assertTrue(shadowOf(h.view("imageview1")).wasInvalidated()); // so the stroke shows
		h.tap("red");
		stroke(40, 200, 240, 200);
		assertEquals(Color.RED, pixel(140, 200));
		h.tap("eraser");
		stroke(140, 50, 140, 150);
		// The eraser leaves transparent pixels (alpha 0), not white ones.
		assertEquals(0, Color.alpha(pixel(140, 100)));
		h.tap("black");
		stroke(40, 300, 240, 300);
		// At the default pen size the stroke at y 300 does not reach 8 pixels below, so (140, 308)
		// stays white. After setProgress(100) the same offset from y 400 is covered.
		assertEquals(Color.WHITE, pixel(140, 308));
		((SeekBar) h.view("seekbar1")).setProgress(100);
		stroke(40, 400, 240, 400);
		assertEquals(Color.BLACK, pixel(140, 408));
		h.screenshot("paintpad");
	}

	@Test
	public void importsCropsAndClearsAPicture() throws Exception {
		openPad();
		h.tap("importpic");
		// The picture is 400 by 200, and the pad keeps its 2:1 ratio to within 1 pixel.
		h.pick(picture("p.png", 400, 200, 0));
		View v = h.view("imageview1");
		int w = v.getLayoutParams().width, ht = v.getLayoutParams().height;
		assertEquals(w / 2.0, ht, 1);
		assertTrue(Color.blue(pixel(20, 5)) > 150 && Color.red(pixel(20, 5)) < 100);
		// The first crop tap shows the action panel; the second applies the crop.
		h.tap("crop");
		assertEquals(VISIBLE, paintpad.mostCurrent._pnlaction.getObject().getVisibility());
		h.tap("crop");
		assertEquals(w, v.getLayoutParams().width);
		// The width is kept and the height drops to two thirds. The pixel at (20, 5) changing from
		// blue to red shows that the top part was cut away.
		assertEquals(ht * 2 / 3.0, v.getLayoutParams().height, 1);
		assertTrue(Color.red(pixel(20, 5)) > 150 && Color.blue(pixel(20, 5)) < 100);
		// Deleting asks for confirmation; after it the pad holds no bitmap.
		h.tap("delete");
		h.answer(BUTTON_POSITIVE);
		assertNull(paintpad.mostCurrent._imageview1.getBitmap());
	}

	@Test
	public void helpAndCalculatorLinksOpenTheBrowser() {
		openPad();
		h.tap("help");
		// The help tap already opened the help page. Tags 3 to 6 are the four links on the help
		// screen, and h.idle(20) lets each click's intent be recorded in order.
		for (int tag = 3; tag <= 6; tag++) {
			Integer t = tag;
			find(h.current().getWindow().getDecorView(), x -> t.equals(x.getTag())).performClick();
			h.idle(20);
		}
		List<String> urls = new ArrayList<>();
		for (Intent i : h.external)
			urls.add(i.getAction() + " " + i.getDataString());
		assertEquals(Arrays.asList(Intent.ACTION_VIEW + " http://paintpad-help.example/help/paintpad.html",
				Intent.ACTION_VIEW + " https://www.mathway.com/Algebra", Intent.ACTION_VIEW + " http://www.wiris.com/editor/demo/en/",
				Intent.ACTION_VIEW + " https://www.desmos.com/calculator", Intent.ACTION_VIEW + " http://chemequations.com/en/"), urls);
	}

	@Test
	public void saveStoresTheDrawingInTheQuestionsPictureSlot() {
		openPad();
		stroke(40, 100, 240, 100);
		h.tap("save");
		waitFor(moalemquestedit.class);
		// The drawing is saved under a Pic0_ name in question 3's PicS column, the file exists in
		// the temp folder, and NeedSynch becomes 1.
		String name = column("PicS", 3);
		assertTrue(name, name.matches("Pic0_\\w+\\.png") && temp(name).isFile());
		assertEquals("1", flag());
		assertEquals(VISIBLE, h.view("pic0viewer").getVisibility());
	}

	/** Over 200000 bytes the saved picture is compressed (to JPEG data); still over, it is refused. */
	@Test
	public void aPictureOver200000BytesIsCompressedOnSave() throws Exception {
		openPad();
		h.tap("importpic");
		h.pick(picture("big.png", 600, 1000, 3));
		h.tap("save");
		waitFor(moalemquestedit.class);
		File saved = temp(column("PicS", 3));
		byte[] b = Files.readAllBytes(saved.toPath());
		// The first two bytes FF D8 are the JPEG start-of-image marker, so the picture was
		// recompressed to fit under 200000 bytes.
		assertTrue(b.length + " bytes", b.length <= 200000 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8);
		back();
		waitForList();
		tapText("سوال 4");
		h.tap("picshow0");
		h.answer(BUTTON_NEGATIVE);
		waitFor(paintpad.class);
		h.tap("importpic");
		// A picture generated with the last argument at 100 stays over the limit after
		// compression, so the save is refused. The pad stays open, and question 4's PicS stays
		// empty.
		h.pick(picture("noise.png", 600, 1000, 100));
		h.tap("save");
		assertTrue(message().startsWith("حجم عکس بالاست."));
		assertTrue(h.current() instanceof paintpad);
		assertEquals("", column("PicS", 4));
	}
}
