// The result an IbException carries: a response code and its message.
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
