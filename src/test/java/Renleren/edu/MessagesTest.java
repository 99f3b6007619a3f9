/*
 * Tests pmtoadmin, the thread with the admin that main's server button opens, against the messages
 * the backend keeps for user 1001. openThread starts main as STUDENT, opens the thread and waits
 * for its wheel to stop. Tests then find message views by their text with the ADMIN or YOU prefix,
 * and read the read and hidden state back from the backend's message records.
 */
package Renleren.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;

/** The thread with the admin, from main: show, poll, send, hide. */
public class MessagesTest extends StudentSteps {
	/**
	 * Prefixes the thread puts before each message text: ADMIN for the admin's messages, YOU for
	 * the user's own.
	 */
	static final String ADMIN = "مدیریت :\n", YOU = "شما :\n";

	pmtoadmin openThread() {
		startMain(STUDENT);
		h.tap("server");
		pmtoadmin p = await(pmtoadmin.class);
		assertTrue(h.waitUntil(() -> !p._prg.isSpinning(), 20000));
		return p;
	}

	/** The tick under an own message (the next view in the thread). */
	static View tick(View message) {
		ViewGroup thread = (ViewGroup) message.getParent();
		// This relies on the tick being added right after its message in the same parent; past the
		// last child, getChildAt gives null.
		return thread.getChildAt(thread.indexOfChild(message) + 1);
	}

	/**
	 * For example, day(-2) formats the date two days before today as yyyy/MM/dd with Locale.US
	 * digits.
	 */
	static String day(int fromToday) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, fromToday);
		return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(c.getTime());
	}

	@Test
	public void threadShowsOldestFirstWithTicksAndDayLabels() throws Exception {
		List<JSONObject> ms = server.messages("1001");
		// The first three stored messages are dated two days ago, yesterday and today, which the
		// thread labels with the two day words and with the bare time.
		for (int i = 0; i < 3; i++)
			ms.get(i).put("SendDate", day(i - 2));
		openThread();
		View first = find(ADMIN + "سلام، خوش آمدید"), mine = find(YOU + "سلام، ممنون"), last = find(ADMIN + "آزمون جدید اضافه شد");
		// Increasing tops show the oldest message first.
		assertTrue(first.getTop() < mine.getTop() && mine.getTop() < last.getTop());
		assertTrue(shows(tick(mine), "viewTick.png"));
		for (String when : new String[] {"پریروز 10:00", "دیروز 09:30", "12:15"})
			assertTrue(when, find(when) != null);
		h.screenshot("pmtoadmin");
		assertFalse(ms.get(2).getString("ViewDate").isEmpty()); // shown, so read
	}

	@Test
	public void newAdminMessageArrivesByThePoll() throws Exception {
		openThread();
		server.adminSend("1001", "پیام تازه");
		// Nothing is reopened: only the thread's poll can bring the new message in.
		assertTrue(h.waitUntil(() -> find(ADMIN + "پیام تازه") != null, 20000));
	}

	@Test
	public void sentMessageShowsAndHidesByItsIdAndIsGoneOnReload() throws Exception {
		pmtoadmin p = openThread();
		((EditText) h.view("body")).setText("سوالی دارم");
		h.tap("send");
		assertTrue(h.waitUntil(() -> find(YOU + "سوالی دارم") != null && !p._prg.isSpinning(), 20000));
		TextView mine = (TextView) find(YOU + "سوالی دارم");
		// A message just sent carries sendTick, while the read message above carries viewTick.
		assertTrue(shows(tick(mine), "sendTick.png"));
		assertEquals("", h.text("body"));
		// Tapping an own message and confirming hides it; its text is then replaced.
		mine.performClick();
		h.answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(h.waitUntil(() -> mine.getText().toString().equals("حذف شده") && !p._prg.isSpinning(), 20000));
		List<JSONObject> ms = server.messages("1001");
		// The backend keeps the text and sets Hidden to 1 instead of deleting the record.
		assertEquals("سوالی دارم|1", ms.get(ms.size() - 1).getString("Matn") + "|" + ms.get(ms.size() - 1).optString("Hidden"));
		back();
		main m = await(main.class);
		assertTrue(h.waitUntil(() -> !m._prg.isSpinning(), 20000));
		openThreadAgain();
		// After reopening, the hidden message is not loaded again, while the admin's messages
		// still are.
		assertNull(find(YOU + "سوالی دارم"));
		assertTrue(find(ADMIN + "سلام، خوش آمدید") != null);
	}

	private void openThreadAgain() {
		h.tap("server");
		pmtoadmin p = await(pmtoadmin.class);
		assertTrue(h.waitUntil(() -> !p._prg.isSpinning(), 20000));
	}
}
