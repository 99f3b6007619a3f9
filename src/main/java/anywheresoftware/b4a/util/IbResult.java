// The result an IbException carries: a response code and its message.
package anywheresoftware.b4a.util;

public class IbResult {
	int mResponse;
	String mMessage;

	public IbResult(int response, String message) {
		mResponse = response;
		mMessage = message;
	}

	public String getMessage() {
		return mMessage;
	}
}
