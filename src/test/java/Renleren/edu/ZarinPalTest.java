package Renleren.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;

/**
 * The ZarinPal payment. Nothing in the app creates zarinpalpurchase: the test does as a caller in main would,
 * an instance on main's processBA with main as the target, and waits for its results with Wait For on main's module.
 */
public class ZarinPalTest extends AppTest {
	final List<Object> requests = new ArrayList<>(), verifications = new ArrayList<>();
	zarinpalpurchase zp;

	@Test
	public void paymentRequestThenUnpaidVerification() throws Exception {
		String authority = requestPayment();
		zarinpalpurchase._resultpaymentrequest r = (zarinpalpurchase._resultpaymentrequest) requests.get(0);
		assertEquals(100, r.Status);
		assertEquals("https://www.zarinpal.com/pg/StartPay/" + authority + "/ZarinGate", r.Url);
		assertEquals(Intent.ACTION_VIEW, r.Intent.getObject().getAction());
		assertEquals(r.Url, r.Intent.getObject().getDataString());
		zp._verificationpayment(callback(authority, "OK"));
		zarinpalpurchase._resultverificationpayment v = verification(1);
		assertFalse(v.IsPaymentSuccess);
		assertEquals(authority, v.Payment.Authority);
		server.markPaid(authority); // the test's own call: only now does the gateway answer paid
		zp._verificationpayment(callback(authority, "OK"));
		assertTrue(verification(2).IsPaymentSuccess);
	}

	/** A callback for another Authority, or one without a Status, fails once and posts no verification (which would answer paid here). */
	@Test
	public void otherAuthorityOrNoStatusFailsOnceWithoutVerification() throws Exception {
		String authority = requestPayment();
		server.markPaid(authority);
		zp._verificationpayment(callback("A999", "OK"));
		assertFalse(verification(1).IsPaymentSuccess);
		zp._verificationpayment(callback(authority, null));
		assertFalse(verification(2).IsPaymentSuccess);
		assertFalse(h.waitUntil(() -> verifications.size() > 2, 2000));
	}

	/** Starts main, then a payment request of 1000 from there; returns the Authority the gateway gave. */
	String requestPayment() throws Exception {
		startMain(STUDENT);
		waitFor("zp_ResultPaymentRequest", requests);
		waitFor("zp_ResultVerificationPayment", verifications);
		zp = new zarinpalpurchase();
		zp._initialize(main.processBA, "zp", main.getObject());
		zarinpalpurchase._zpaymentrequest p = new zarinpalpurchase._zpaymentrequest();
		p.Initialize();
		p.MerchantID = "m-1";
		p.Amount = 1000;
		p.Description = "star pack";
		p.CallbackURL = "renleren://zarinpal";
		zp._startpayment(p);
		assertTrue(h.waitUntil(() -> requests.size() == 1, 20000));
		String authority = server.payments().get(0).getString("Authority");
		assertEquals(authority, p.Authority);
		return authority;
	}

	/** Wait For on main's module, again after each raise, keeping the results. */
	static void waitFor(String event, List<Object> into) {
		Common.WaitFor(event, main.processBA, new BA.ResumableSub() {
			public void resume(BA ba, Object[] result) {
				into.add(result[0]);
				Common.WaitFor(event, ba, this, null);
			}
		}, null);
	}

	zarinpalpurchase._resultverificationpayment verification(int n) {
		assertTrue(h.waitUntil(() -> verifications.size() >= n, 20000));
		return (zarinpalpurchase._resultverificationpayment) verifications.get(n - 1);
	}

	static IntentWrapper callback(String authority, String status) {
		IntentWrapper w = new IntentWrapper();
		w.setObject(new Intent(Intent.ACTION_VIEW, Uri.parse("renleren://zarinpal?Authority=" + authority + (status == null ? "" : "&Status=" + status))));
		return w;
	}
}
