package Renleren.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;
import org.junit.Test;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/** main's own jobs, the error paths of its requests (internetconnection) and the stored databases' versions. */
public class MainJobsTest extends AppTest {
	/**
	 * The two dialog texts main shows: CHECK_INTERNET when the request itself fails, SERVER_ERROR
	 * when a reply arrives but holds nothing usable. The retry test tells the two failures apart
	 * by them.
	 */
	static final String CHECK_INTERNET = "لطفا اینترنت خود را بررسی نمایید", SERVER_ERROR = "خطای سرور . لطفا چند لحظه دیگر امتحان نمایید";

	@Test
	public void startShowsTheStartAppState() throws Exception {
		main m = startMain(STUDENT);
		assertFalse(m._prg.isSpinning());
		assertEquals("نسخه 1", h.text("version"));
		assertEquals(server.settings().getString("AdminPm"), h.text("adminpm"));
		assertEquals("1", h.text("alertm"));
		assertTrue(h.view("alertm").isShown() && h.view("start").isEnabled() && h.view("server").isShown() && h.view("other").isShown());
		// StartApp has stored the device's user id in the local ConstantData table.
		assertEquals("1001", main._constantdata.ExecQuerySingleResult("SELECT UserId FROM ConstantData"));
		// The StartApp stat reaches the backend asynchronously, so the test polls for it for up to
		// 10 seconds.
		assertTrue(h.waitUntil(() -> server.stats().stream().anyMatch(x -> x.optString("Event").equals("StartApp")), 10000));
		// Changing UserKind on the backend and resuming runs StartApp again, so the other button
		// hiding shows that the kind is read on each resume.
		server.device(STUDENT).put("UserKind", "1");
		h.resume();
		assertTrue(h.waitUntil(() -> !h.view("other").isShown(), 10000));
	}

	@Test
	public void unknownDeviceIsVerifiedBySms() throws Exception {
		// The backend knows no device with this id, so main asks for verification by SMS.
		Harness.androidId("newphone000009");
		main m = h.launch(main.class);
		assertTrue(h.waitUntil(() -> h.dialog() != null, 20000));
		assertEquals(server.settings().getString("SMSPm"), message());
		h.answer(AlertDialog.BUTTON_POSITIVE);
		Intent sms = h.external.get(h.external.size() - 1);
		assertEquals("sms:30001234", sms.getDataString());
		// receiveSms hands the composed SMS address and body to the backend as if the message had
		// arrived, and the backend then registers the device.
		assertTrue(server.receiveSms(sms.getDataString(), sms.getStringExtra("sms_body")));
		h.resume(); // back from the SMS app
		assertTrue(h.waitUntil(() -> !m._prg.isSpinning(), 20000));
		JSONObject d = server.device("newphone000009");
		assertNotNull(d);
		// The user id the backend gave the new device is the one stored locally.
		assertEquals(d.getString("UserId"), main._constantdata.ExecQuerySingleResult("SELECT UserId FROM ConstantData"));
		assertTrue(m._start.getObject().isEnabled());
		assertTrue(h.current() instanceof getuserdate); // a new user gives their name first
	}

	@Test
	public void blockedDeviceSeesItsMessageAndCloses() throws Exception {
		Harness.androidId(BLOCKED);
		main m = h.launch(main.class);
		assertTrue(h.waitUntil(() -> h.dialog() != null, 20000));
		// The backend's BlockedPm text is shown, and accepting it finishes main.
		assertEquals(server.settings().getString("BlockedPm"), message());
		h.answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(m.isFinishing());
	}

	@Test
	public void newerVersionPromptsAndForcedRefusalCloses() throws Exception {
		// Version 2 is newer than the version 1 the start screen shows. With false the update is
		// optional, so accepting opens UpdateLink and main stays open.
		server.setLastVersion(2, false);
		Harness.androidId(STUDENT);
		main m = h.launch(main.class);
		assertTrue(h.waitUntil(() -> h.dialog() != null, 20000));
		assertEquals(server.settings().getString("UpdatePm"), message());
		h.answer(AlertDialog.BUTTON_POSITIVE);
		Intent browser = h.external.get(h.external.size() - 1);
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(server.settings().getString("UpdateLink"), browser.getDataString());
		assertFalse(m.isFinishing());
		// With true the update is forced: the next resume shows a dialog that cannot be cancelled,
		// and refusing it closes main.
		server.setLastVersion(2, true);
		h.resume();
		assertTrue(h.waitUntil(() -> h.dialog() != null, 20000));
		assertFalse(shadowOf(h.dialog()).isCancelable());
		h.answer(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(m.isFinishing());
	}

	@Test
	public void adIsDownloadedCachedShownAndCounted() throws Exception {
		startMain(STUDENT);
		View ads = h.view("ads");
		// The downloaded ad is cached as ad1.png in the internal cache directory.
		File cached = new File(Common.File.getDirInternalCache(), "ad1.png");
		assertTrue(h.waitUntil(() -> ads.isShown() && ads.getBackground() instanceof BitmapDrawable, 10000));
		assertTrue(cached.length() > 0);
		h.tap("ads");
		String link = server.settings().getJSONArray("ads").getJSONObject(0).getString("Link");
		assertEquals(link, h.external.get(h.external.size() - 1).getDataString());
		assertTrue(h.waitUntil(() -> server.stats().stream().anyMatch(s -> s.optString("Event").equals("Ads_Click")
				&& s.optString("Value").equals(link)), 10000));
		// the next start shows the cached file: a download would write it again
		cached.setLastModified(1000);
		// Hiding the view and clearing its background means only the reload on resume can make the
		// ad show again.
		ads.setVisibility(View.GONE);
		ads.setBackground(null);
		h.resume();
		assertTrue(h.waitUntil(() -> ads.isShown(), 10000));
		assertTrue(ads.getBackground() instanceof BitmapDrawable);
		// The unchanged modification time proves the file was read from the cache and not
		// downloaded again.
		assertEquals(1000, cached.lastModified());
	}

	@Test
	public void shareOpensAChooserWithTheShareLink() throws Exception {
		startMain(STUDENT);
		h.tap("share");
		Intent chooser = h.external.get(h.external.size() - 1);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("اشتراک گذاری", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(server.settings().getString("ShareLink"), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	/** An HTTP failure, then an empty reply: each shows its dialog, and closing it retries GetPHPLinks. */
	@Test
	public void failedLinksRequestShowsADialogAndRetries() throws Exception {
		// With the backend stopped, the links request fails at the HTTP level, which gives the
		// CHECK_INTERNET dialog.
		server.stop();
		Harness.androidId(STUDENT);
		main m = h.launch(main.class);
		assertTrue(h.waitUntil(() -> CHECK_INTERNET.equals(message()), 20000));
		// emptyReplies answers every request with [], so the retry started by closing the dialog
		// gets a reply with nothing in it.
		HttpsServer empty = emptyReplies();
		try {
			h.answer(AlertDialog.BUTTON_POSITIVE);
			assertTrue(h.waitUntil(() -> SERVER_ERROR.equals(message()), 20000));
		} finally {
			// Stopped in finally, so the listener is closed even when the assertion fails, and
			// before server is started again.
			empty.stop(0);
		}
		server.start();
		// This retry reaches the restarted backend, so start completes, the wheel stops and start
		// is enabled.
		h.answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(h.waitUntil(() -> !m._prg.isSpinning(), 20000));
		assertTrue(h.view("start").isEnabled());
	}

	/** A refusal (Done "0" with Error) shows the Error text; closing it retries StartApp. */
	@Test
	public void refusedStartAppShowsTheErrorAndRetries() throws Exception {
		startMain(STUDENT);
		// Blocking the device makes StartApp answer Done 0 with an Error text.
		server.block(STUDENT);
		h.resume();
		assertTrue(h.waitUntil(() -> h.dialog() != null, 20000));
		assertEquals("کاربر شناخته نشد", message());
		// Unblocking the device and changing AdminPm lets the test see that the retry succeeded:
		// the new text appears in adminpm.
		server.device(STUDENT).put("Blocked", "0");
		server.settings().put("AdminPm", "پیام تازه");
		h.answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(h.waitUntil(() -> h.text("adminpm").equals("پیام تازه"), 20000));
	}

	/** cte's own DBVersion decides, so an old cte is replaced from the asset though Cache.db is current. */
	@Test
	public void staleCteIsReplacedFromTheAsset() throws Exception {
		startMain(STUDENT);
		// Grade 9 marks the existing copy, and Ver 0 makes the cte look older than the asset.
		main._constantdata.ExecNonQuery2("UPDATE ConstantData SET SelectedGrade=?", list("9"));
		main._constantdata.ExecNonQuery2("UPDATE DBVersion SET Ver=?", list("0"));
		// Tearing main down and building a new Harness gives a cold start that runs the version
		// check again.
		h.stack.peek().pause().stop().destroy();
		h = new Harness();
		startMain(STUDENT);
		// SelectedGrade back at 0 and Ver at 1 show that the file was replaced from the asset.
		assertEquals("0", main._constantdata.ExecQuerySingleResult("SELECT SelectedGrade FROM ConstantData"));
		assertEquals("1", main._constantdata.ExecQuerySingleResult("SELECT Ver FROM DBVersion"));
	}

	/**
	 * Returns null while no dialog is up, so h.waitUntil can poll on it.
	 */
	String message() {
		AlertDialog d = h.dialog();
		return d == null ? null : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
	}

	/**
	 * Wraps the values in the B4A List that ExecNonQuery2 takes for its statement parameters.
	 */
	static List list(String... values) {
		return Common.ArrayToList(values);
	}

	/** A stand-in for a backend that answers every request with an empty array. */
	static HttpsServer emptyReplies() throws Exception {
		// The keystore path and password come from the system properties backend.keystore and
		// backend.storepass. If backend.keystore is unset, FileInputStream gets null and throws.
		char[] pass = System.getProperty("backend.storepass", "changeit").toCharArray();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(System.getProperty("backend.keystore"))) {
			ks.load(in, pass);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, pass);
		SSLContext ssl = SSLContext.getInstance("TLS");
		// Only key managers are given, so the listener presents its certificate and uses the
		// default trust managers and random source.
		ssl.init(kmf.getKeyManagers(), null, null);
		HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		s.setHttpsConfigurator(new HttpsConfigurator(ssl));
		s.createContext("/", ex -> {
			// The request body is read fully before the reply, so the client's upload completes.
			ex.getRequestBody().readAllBytes();
			// The length 2 matches the two bytes of [] written next.
			ex.sendResponseHeaders(200, 2);
			ex.getResponseBody().write("[]".getBytes());
			ex.close();
		});
		s.start();
		return s;
	}
}
