package Renleren.edu;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: the backend stand-in, then main on a phone-sized screen; prints the screen's texts and saves its picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	@Test
	public void start() throws Exception {
		Backend server = new Backend();
		server.start();
		try {
			Harness.androidId(System.getProperty("device", "student0000001"));
			Harness h = new Harness();
			h.launch(main.class);
			h.waitUntil(() -> main.mostCurrent != null && !main.mostCurrent._prg.isSpinning(), 20000);
			h.waitUntil(() -> h.view("ads").isShown(), 5000); // the ad picture comes after StartApp
			System.out.println("---- screen of " + h.current().getClass().getSimpleName() + " ----");
			System.out.print(h.texts());
			System.out.println("---- picture: " + h.screenshot("main").getAbsolutePath());
		} finally {
			server.stop();
		}
	}
}
