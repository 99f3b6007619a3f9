/*
 * Checked exception carrying an IbResult. Every constructor ends in the (result, parent) one,
 * which takes the message from the result and keeps the result for getResult.
 */
package anywheresoftware.b4a.util;

public class IbException extends Exception {
	IbResult mResult;

	public IbException(IbResult result) {
		// Passes a null cause.
		this(result, null);
	}

	public IbException(int code, String message) {
		this(new IbResult(code, message));
	}

	public IbException(final IbResult result, final Exception parent) {
		super(result.getMessage(), parent);
		mResult = result;
	}

	public IbException(int code, String message, Exception parent) {
		this(new IbResult(code, message), parent);
	}

	public IbResult getResult() {
		return mResult;
	}
}
