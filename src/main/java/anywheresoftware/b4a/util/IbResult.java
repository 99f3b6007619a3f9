// The result an IbException carries: its message (the response code is not kept).
package anywheresoftware.b4a.util;

public class IbResult {
	String mMessage;

	public IbResult(int response, String message) {
		mMessage = message;
	}

	public String getMessage() {
		return mMessage;
	}
}
