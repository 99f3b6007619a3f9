// Stands in for the app's PHP backend (api.example), its SMS gateway and the ZarinPal gateway (www.zarinpal.com):
// one HTTPS server on 127.0.0.1:443 over in-memory state loaded from stubs/backend/seed.json.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import org.json.JSONArray;
import org.json.JSONObject;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Loads the seed JSON into live arrays, fills each device from deviceDefaults and each question
 * row with every QUESTION column, and draws a PNG for each listed picture. handle runs under the
 * instance lock: it serves those pictures under the SourceFolder path, sends /pg/rest/WebGate/ to
 * zarinPal, and sends every other path to getPhpLinks or job by its last segment, wrapping those
 * replies in a JSON array. An unknown AndroidId gets a device only after getPhpLinks sees its
 * pending code confirmed through receiveSms. The synchronized methods let tests read and change
 * the same state while requests run.
 */
public class Backend {
	/** The jobs reached through the PHPLinks table ("<job>.php" under HostLink + PHPFolder). */
	static final String[] JOBS = {"StartApp", "SabtAmar", "SubmitUserData", "GetAdminMessaging", "SendMessageToAdmin",
			"GetPublicQuiz", "SumbitStartExam", "MoalemGetQuiz", "SynchQuestions"};
	/** A question row as the teacher's Mcache holds it; from QuestNumber on, the columns of the student's Cache.db. */
	static final String[] QUESTION = {"QuestId", "QuizId", "QuestNumber", "qtitle", "PicS", "imgHeight", "qansatitle", "PicA",
			"qansbtitle", "PicB", "qansctitle", "PicC", "trueans", "qsharha", "PicH1", "qsharhb", "PicH2", "qsharhc", "PicH3"};
	static final String[] CACHE = java.util.Arrays.copyOfRange(QUESTION, 2, QUESTION.length);
	static final String[] PICS = {"PicS", "PicA", "PicB", "PicC", "PicH1", "PicH2", "PicH3"};
	static final String LINKS = "Get_PHP_Links_cs455aDSd_JHhj2342_cds";

	final JSONObject seed;
	final JSONArray devices, lessons, quizzes, messages;
	final Map<String, byte[]> files = new HashMap<>();
	final Map<String, JSONObject> pending = new HashMap<>(), payments = new LinkedHashMap<>();
	final List<JSONObject> stats = new ArrayList<>(), examStarts = new ArrayList<>();
	final Set<String> changed = new HashSet<>();
	final Random rnd = new Random();
	HttpsServer server;

	public Backend() throws Exception {
		this(System.getProperty("backend.seed", "stubs/backend/seed.json"));
	}

	public Backend(String seedFile) throws Exception {
		seed = new JSONObject(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8));
		devices = new JSONArray();
		JSONArray d = seed.getJSONArray("devices");
		for (int i = 0; i < d.length(); i++)
			devices.put(withDefaults(d.getJSONObject(i)));
		seed.put("devices", devices);
		lessons = seed.getJSONArray("lessons");
		quizzes = seed.getJSONArray("quizzes");
		messages = seed.getJSONArray("messages");
		for (JSONObject quiz : all(quizzes, null, null))
			for (JSONObject row : all(quiz.getJSONArray("questions"), null, null))
				for (String k : QUESTION)
					if (!row.has(k))
						row.put(k, k.equals("QuizId") ? quiz.getString("QuizId") : "");
		JSONArray pics = seed.getJSONArray("pictures");
		for (int i = 0; i < pics.length(); i++)
			files.put(pics.getString(i), png(pics.getString(i)));
	}

	public void start() throws Exception {
		char[] pass = System.getProperty("backend.storepass", "changeit").toCharArray();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/tls.p12"))) {
			ks.load(in, pass);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, pass);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/", this::handle);
		server.start();
	}

	public void stop() {
		if (server != null)
			server.stop(0);
		server = null;
	}

	public static void main(String[] args) throws Exception {
		new Backend().start();
		System.out.println("backend on https://127.0.0.1:443 (api.example, www.zarinpal.com)");
		Thread.currentThread().join();
	}

	// ---- Java API for tests: read and change the state ----

	/** The seed's texts and settings (AdminPm, MoalemPm, ads, LastVersion, ForceUpdate ...), live. */
	public synchronized JSONObject settings() { return seed; }

	/** A device record (AndroidId, UserId, Activity, CanSendPm, IsMoalem, UserKind, Star, IDNumber, Name, School, Blocked), live. */
	public synchronized JSONObject device(String androidId) { return find(devices, "AndroidId", androidId, null, null); }

	public synchronized JSONObject addDevice(String androidId, String userId) throws Exception {
		JSONObject d = withDefaults(o("AndroidId", androidId, "UserId", userId));
		devices.put(d);
		return d;
	}

	public synchronized void block(String androidId) throws Exception { device(androidId).put("Blocked", "1"); }

	public synchronized void setLastVersion(int version, boolean force) throws Exception {
		seed.put("LastVersion", version).put("ForceUpdate", force ? "1" : "0");
	}

	/** SabtAmar requests as received ({UserId, AndroidId, Event, Value, VersionCode}). */
	public synchronized List<JSONObject> stats() { return new ArrayList<>(stats); }

	/** SumbitStartExam attempts ({UserId, SelectedDarsId, Time}). */
	public synchronized List<JSONObject> examStarts() { return new ArrayList<>(examStarts); }

	/** Every message of a user's thread with the admin, hidden ones too (Hidden "1"). */
	public synchronized List<JSONObject> messages(String userId) { return all(messages, "UserId", userId); }

	/** The admin writes to a user: the next NewMessage poll of that user answers "1". */
	public synchronized JSONObject adminSend(String userId, String matn) throws Exception {
		JSONObject m = message(userId, "0", matn);
		changed.add(userId);
		return m;
	}

	/** The question rows of a quiz (as seeded or as last synced), live. */
	public synchronized JSONArray questions(String darsId, String quizId) throws Exception {
		return find(quizzes, "DarsId", darsId, "QuizId", quizId).getJSONArray("questions");
	}

	/** ZarinPal payment requests ({Authority, MerchantID, Amount, Description, CallbackURL, Mobile, Email, Paid}). */
	public synchronized List<JSONObject> payments() { return new ArrayList<>(payments.values()); }

	/** The SMS gateway: an SMS to the panel number whose body is a pending verifyCode confirms that request. */
	public synchronized boolean receiveSms(String to, String body) throws Exception {
		if (!to.replaceFirst("^sms(to)?:", "").trim().equals(seed.getString("PanelNumber")))
			return false;
		for (JSONObject p : pending.values())
			if (p.getString("code").equals(body.trim())) {
				p.put("verified", true);
				return true;
			}
		return false;
	}

	/** The user pays on the gateway page: the verification of this Authority answers Status 100 from now on. */
	public synchronized boolean markPaid(String authority) throws Exception {
		JSONObject p = payments.get(authority);
		if (p != null)
			p.put("Paid", true).put("RefID", 20000000L + payments.size());
		return p != null;
	}

	// ---- HTTP ----

	void handle(HttpExchange ex) {
		String path = ex.getRequestURI().getPath(), type = "application/json; charset=utf-8";
		String dir = "/" + seed.optString("SourceFolder") + "/";
		int code = 200;
		byte[] out;
		try {
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
			synchronized (this) {
				if (path.startsWith(dir)) {
					out = files.get(path.substring(dir.length()));
					type = "image/png";
					if (out == null)
						throw new FileNotFoundException(path);
				} else {
					JSONObject q = body.isEmpty() ? new JSONObject() : new JSONObject(body);
					String job = path.substring(path.lastIndexOf('/') + 1).replace(".php", "");
					String r = path.startsWith("/pg/rest/WebGate/") ? zarinPal(job, q).toString()
							: "[" + (job.equals(LINKS) ? getPhpLinks(q) : job(job, q)) + "]";
					out = r.getBytes(StandardCharsets.UTF_8);
				}
			}
		} catch (FileNotFoundException e) {
			code = 404;
			out = ("not found: " + path).getBytes(StandardCharsets.UTF_8);
		} catch (Exception e) {
			code = 500;
			out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		try {
			ex.getResponseHeaders().set("Content-Type", type);
			ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
			ex.getResponseBody().write(out);
		} catch (Exception e) {
			System.err.println("backend: " + e);
		}
		ex.close();
	}

	JSONObject getPhpLinks(JSONObject q) throws Exception {
		String aid = s(q.opt("AndroidId")), rq = s(q.opt("SmRqId"));
		JSONObject d = device(aid);
		if (d != null && d.getString("Blocked").equals("1"))
			return o("Done", "1", "SMSPm", seed.get("BlockedPm"));
		if (d == null) {
			JSONObject p = pending.get(rq);
			if (p == null || !p.getString("AndroidId").equals(aid)) {
				rq = String.valueOf(100000 + rnd.nextInt(900000));
				pending.put(rq, p = o("AndroidId", aid, "code", String.format("%05d", rnd.nextInt(100000)), "verified", false));
			} else if (p.getBoolean("verified")) {
				pending.remove(rq);
				int max = 1000;
				for (JSONObject x : all(devices, null, null))
					max = Math.max(max, Integer.parseInt(x.getString("UserId")));
				d = addDevice(aid, String.valueOf(max + 1));
			}
			if (d == null)
				return o("Done", "1", "verifyCode", p.get("code"), "SmRqId", rq, "PanelNumber", seed.get("PanelNumber"),
						"SMSPm", seed.get("SMSPm"));
		}
		JSONArray links = new JSONArray();
		for (String n : new String[] {"HostLink", "PHPFolder", "SourceFolder", "ShareLink"})
			links.put(o("name", n, "PHPLink", seed.get(n)));
		for (String n : JOBS)
			links.put(o("name", n, "PHPLink", n + ".php"));
		return o("Done", "1", "UserId", d.get("UserId"), "PHPLinks", links.toString());
	}

	JSONObject job(String job, JSONObject q) throws Exception {
		if (job.equals("SabtAmar")) {
			stats.add(q);
			return o("Done", "1");
		}
		if (job.equals("SynchQuestions"))
			return synchQuestions(q);
		if (!java.util.Arrays.asList(JOBS).contains(job))
			throw new FileNotFoundException(job);
		JSONObject u = device(s(q.opt("AndroidId")));
		if (u == null || u.getString("Blocked").equals("1") || !u.getString("UserId").equals(s(q.opt("UserId"))))
			return refuse("کاربر شناخته نشد", "UnknownUser");
		String uid = u.getString("UserId"), state = s(q.opt("State"));
		switch (job) {
		case "StartApp": {
			int unread = 0;
			for (JSONObject m : thread(uid))
				if (m.getString("Sender").equals("0") && m.getString("ViewDate").isEmpty())
					unread++;
			int last = seed.getInt("LastVersion");
			return o("Done", "1", "CanSendPm", u.get("CanSendPm"), "AdminPm", seed.get("AdminPm"), "Activity", u.get("Activity"),
					"Ads", seed.getJSONArray("ads").toString(), "IsMoalem", u.get("IsMoalem"), "UserKind", u.get("UserKind"),
					"MoalemPm", seed.get("MoalemPm"), "NewPMCount", String.valueOf(unread),
					"LastVersion", q.optInt("VersionCode") < last ? String.valueOf(last) : "", "ForceUpdate", seed.get("ForceUpdate"),
					"UpdatePm", seed.get("UpdatePm"), "UpdateLink", seed.get("UpdateLink"),
					"SubmitUserData", u.getString("Name").isEmpty() ? "0" : "1");
		}
		case "SubmitUserData": {
			String name = s(q.opt("Name")).trim(), school = s(q.opt("School")).trim();
			if (name.isEmpty() || school.isEmpty())
				return refuse("نام و مدرسه را وارد کنید", "EmptyField");
			u.put("Name", name).put("School", school);
			return o("Done", "1");
		}
		case "GetAdminMessaging":
			if (state.equals("NewMessage"))
				return o("Done", "1", "NewMessage", changed.contains(uid) ? "1" : "0", "MessageList", "[]");
			if (!state.equals("Show"))
				break;
			JSONArray list = new JSONArray();
			for (JSONObject m : thread(uid)) {
				list.put(pick(m, "id", "Sender", "Matn", "ViewDate", "SendDate", "SendTime"));
				if (m.getString("Sender").equals("0") && m.getString("ViewDate").isEmpty())
					m.put("ViewDate", now("yyyy/MM/dd"));
			}
			changed.remove(uid);
			return o("Done", "1", "MessageList", list.toString());
		case "SendMessageToAdmin":
			if (state.equals("Send")) {
				String matn = s(q.opt("Matn")).trim();
				if (matn.isEmpty())
					return refuse("متن پیام خالی است", "EmptyMessage");
				JSONObject m = message(uid, uid, matn).put("Target", s(q.opt("Target"))).put("QuestNumber", s(q.opt("QuestNumber")));
				return o("Done", "1", "id", m.get("id"), "Matn", matn, "SendTime", m.get("SendTime"));
			}
			if (!state.equals("Hide"))
				break;
			JSONObject m = find(messages, "id", s(q.opt("MessageId")), "UserId", uid);
			if (m == null)
				return refuse("پیام یافت نشد", "UnknownMessage");
			m.put("Hidden", "1");
			return o("Done", "1", "MessageTag", s(q.opt("MessageTag")));
		case "GetPublicQuiz":
			return publicQuiz(u, state, q);
		case "SumbitStartExam": {
			String dars = s(q.opt("SelectedDarsId"));
			if (find(lessons, "DarsId", dars, null, null) == null)
				return refuse("درس یافت نشد", "UnknownDars");
			examStarts.add(o("UserId", uid, "SelectedDarsId", dars, "Time", now("yyyy/MM/dd HH:mm:ss")));
			return o("Done", "1");
		}
		case "MoalemGetQuiz":
			return moalemQuiz(u, state, q);
		}
		return refuse("درخواست نامعتبر", "UnknownState");
	}

	JSONObject publicQuiz(JSONObject u, String state, JSONObject q) throws Exception {
		JSONObject r = o("Done", "1", "State", state);
		String dars = s(q.opt("SelectedDarsId"));
		switch (state) {
		case "GradeList":
			return r.put("GradeList", seed.getJSONArray("grades").toString()).put("Star", u.get("Star"));
		case "DarsList":
			return r.put("DarsList", list(all(lessons, "Grade", s(q.opt("SelectedGrade"))), "DarsId", "UserId", "Grade", "DarsTitle"))
					.put("BottonPm", seed.get("BottonPm")).put("Star", u.get("Star"));
		case "QuizList":
			if (find(lessons, "DarsId", dars, null, null) == null)
				return refuse("درس یافت نشد", "UnknownDars");
			return r.put("QuizList", list(all(quizzes, "DarsId", dars), "QuizId", "QuizTitle"));
		case "QuestList": {
			JSONObject quiz = find(quizzes, "DarsId", dars, "QuizId", s(q.opt("SelectedQuiz")));
			if (quiz == null)
				return refuse("آزمون یافت نشد", "UnknownQuiz");
			List<JSONObject> rows = all(quiz.getJSONArray("questions"), null, null);
			return r.put("QuestList", list(rows, CACHE)).put("FileList", pictures(rows, true)).put("Path", path());
		}
		case "Star":
			return r.put("Star", u.get("Star")).put("StarPm", seed.get("StarPm"));
		}
		return refuse("درخواست نامعتبر", "UnknownState");
	}

	/** A teacher (IsMoalem "1") reaches only the lessons whose UserId is theirs; anyone else gets IsMoalem "0" and MoalemPm. */
	JSONObject moalemQuiz(JSONObject u, String state, JSONObject q) throws Exception {
		String uid = u.getString("UserId"), dars = s(q.opt("SelectedDarsId"));
		boolean ok = u.getString("IsMoalem").equals("1")
				&& (state.equals("DarsList") || find(lessons, "DarsId", dars, "UserId", uid) != null);
		JSONObject r = o("Done", "1", "State", state, "IsMoalem", ok ? "1" : "0", "MoalemPm", seed.get("MoalemPm"));
		List<JSONObject> none = new ArrayList<>();
		switch (state) {
		case "DarsList":
			return r.put("IDNumber", ok ? u.get("IDNumber") : "0")
					.put("DarsList", list(ok ? all(lessons, "UserId", uid) : none, "DarsId", "DarsTitle"));
		case "QuizList":
			return r.put("QuizList", list(ok ? all(quizzes, "DarsId", dars) : none, "QuizId", "QuizTitle", "qtableid"));
		case "QuestList": {
			JSONObject quiz = find(quizzes, "DarsId", dars, "QuizId", s(q.opt("SelectedQuiz")));
			if (ok && quiz == null)
				return refuse("آزمون یافت نشد", "UnknownQuiz");
			List<JSONObject> rows = ok ? all(quiz.getJSONArray("questions"), null, null) : none;
			return r.put("QuestList", list(rows, QUESTION)).put("FileList", pictures(rows, true)).put("Path", path());
		}
		}
		return refuse("درخواست نامعتبر", "UnknownState");
	}

	/** Stores the quiz's rows as sent and asks for the pictures they use that the server does not hold. */
	JSONObject synchQuestions(JSONObject q) throws Exception {
		JSONObject quiz = find(quizzes, "DarsId", s(q.opt("SelectedDarsId")), "QuizId", s(q.opt("SelectedQuiz")));
		if (quiz == null)
			return refuse("آزمون یافت نشد", "UnknownQuiz");
		Object sent = q.opt("QuestionsList");
		JSONArray in = sent instanceof JSONArray ? (JSONArray) sent : new JSONArray(s(sent));
		List<JSONObject> rows = new ArrayList<>();
		JSONArray stored = new JSONArray();
		for (JSONObject row : all(in, null, null)) {
			rows.add(pick(row, QUESTION));
			stored.put(rows.get(rows.size() - 1));
		}
		quiz.put("questions", stored);
		return o("Done", "1", "FileForUpload", pictures(rows, false));
	}

	JSONObject zarinPal(String op, JSONObject q) throws Exception {
		if (op.equals("PaymentRequest.json")) {
			if (q.optString("MerchantID").isEmpty() || q.optLong("Amount") <= 0)
				return o("Status", -1, "Authority", "");
			String a = String.format("A%035d", payments.size() + 1);
			payments.put(a, pick(q, "MerchantID", "Amount", "Description", "CallbackURL", "Mobile", "Email").put("Authority", a).put("Paid", false));
			return o("Status", 100, "Authority", a);
		}
		if (!op.equals("PaymentVerification.json"))
			throw new FileNotFoundException(op);
		// Only Authority is read here, although the real PaymentVerification also takes MerchantID
		// and Amount. A repeated verification of a paid Authority answers Status 100 every time in
		// this stub, where the real gateway answers 101 once it has already been verified.
		JSONObject p = payments.get(q.optString("Authority"));
		if (p == null)
			return o("Status", -11);
		return p.getBoolean("Paid") ? o("Status", 100, "RefID", p.get("RefID")) : o("Status", -21);
	}

	// ---- helpers ----

	JSONObject withDefaults(JSONObject d) throws Exception {
		JSONObject def = seed.getJSONObject("deviceDefaults");
		for (Iterator<String> it = def.keys(); it.hasNext();) {
			String k = it.next();
			if (!d.has(k))
				d.put(k, def.get(k));
		}
		return d;
	}

	JSONObject message(String userId, String sender, String matn) throws Exception {
		int id = 0;
		for (JSONObject m : all(messages, null, null))
			id = Math.max(id, Integer.parseInt(m.getString("id")));
		JSONObject m = o("id", String.valueOf(id + 1), "UserId", userId, "Sender", sender, "Matn", matn, "ViewDate", "",
				"SendDate", now("yyyy/MM/dd"), "SendTime", now("HH:mm:ss"));
		messages.put(m);
		return m;
	}

	/** A user's thread with the admin, oldest first, without the messages the user hid. */
	List<JSONObject> thread(String userId) {
		List<JSONObject> l = all(messages, "UserId", userId);
		l.removeIf(m -> m.optString("Hidden").equals("1"));
		return l;
	}

	/** The picture names the rows use: those the server holds (held) or those it lacks (!held). */
	JSONArray pictures(List<JSONObject> rows, boolean held) {
		Set<String> names = new LinkedHashSet<>();
		for (JSONObject row : rows)
			for (String k : PICS) {
				String n = row.optString(k);
				if (!n.isEmpty() && files.containsKey(n) == held)
					names.add(n);
			}
		return new JSONArray(names);
	}

	String path() throws Exception {
		return seed.getString("HostLink") + seed.getString("SourceFolder") + "/";
	}

	static JSONObject refuse(String error, String data) throws Exception {
		return o("Done", "0", "Error", error, "ErrorData", data);
	}

	static JSONObject o(Object... kv) throws Exception {
		JSONObject o = new JSONObject();
		for (int i = 0; i < kv.length; i += 2)
			o.put((String) kv[i], kv[i + 1]);
		return o;
	}

	/** A copy with the given keys, every value as a string ("" for a missing or null one). */
	static JSONObject pick(JSONObject src, String... keys) throws Exception {
		JSONObject o = new JSONObject();
		for (String k : keys)
			o.put(k, s(src.opt(k)));
		return o;
	}

	/** JSON text of an array of picked copies (the "string" lists of the replies). */
	static String list(List<JSONObject> src, String... keys) throws Exception {
		JSONArray a = new JSONArray();
		for (JSONObject x : src)
			a.put(pick(x, keys));
		return a.toString();
	}

	static JSONObject find(JSONArray a, String k1, String v1, String k2, String v2) {
		for (JSONObject x : all(a, k1, v1))
			if (k2 == null || x.optString(k2).equals(v2))
				return x;
		return null;
	}

	static List<JSONObject> all(JSONArray a, String k, String v) {
		List<JSONObject> l = new ArrayList<>();
		for (int i = 0; i < a.length(); i++)
			if (k == null || a.optJSONObject(i).optString(k).equals(v))
				l.add(a.optJSONObject(i));
		return l;
	}

	/** A request value as the server compares it: numbers without ".0", null as "". */
	static String s(Object o) {
		if (o instanceof Number && ((Number) o).doubleValue() == Math.rint(((Number) o).doubleValue()))
			return String.valueOf(((Number) o).longValue());
		return o == null || o == JSONObject.NULL ? "" : String.valueOf(o);
	}

	static String now(String format) {
		return new SimpleDateFormat(format, java.util.Locale.US).format(new Date());
	}

	/** A small checkered PNG whose colour follows the name. */
	static byte[] png(String name) throws Exception {
		BufferedImage im = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 64; x++)
			for (int y = 0; y < 48; y++)
				im.setRGB(x, y, (x / 8 + y / 8) % 2 == 0 ? name.hashCode() & 0x7F7F7F : 0xFFFFFF);
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		ImageIO.write(im, "png", b);
		return b.toByteArray();
	}
}
