package Renleren.edu;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Each test: a fresh backend stand-in from the seed, a new app process, and main started on a device; real fonts and drawing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
	static final String STUDENT = "student0000001", TEACHER = "teacher0000002", BLOCKED = "blocked0000003";
	protected Backend server;
	protected Harness h;

	@Before
	public void up() throws Exception {
		server = new Backend();
		server.start();
		h = new Harness();
	}

	@After
	public void down() {
		anywheresoftware.b4a.Msgbox.dismiss(true);
		server.stop();
	}

	/** Starts main on the device and waits until its spinner stops (StartApp answered). */
	protected main startMain(String device) {
		Harness.androidId(device);
		h.launch(main.class);
		h.waitUntil(() -> main.mostCurrent == null || !main.mostCurrent._prg.isSpinning(), 20000);
		return main.mostCurrent;
	}
}
