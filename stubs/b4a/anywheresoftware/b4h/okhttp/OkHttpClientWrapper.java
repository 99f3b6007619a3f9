// Stands in for the B4A OkHttp library (OkHttpClientWrapper): only the request type that httpjob._getrequest() returns.
package anywheresoftware.b4h.okhttp;

public class OkHttpClientWrapper {
	/** The settings of one request; httpjob reads them when it sends the request. */
	public static class OkHttpRequest {
		private String contentType = "application/x-www-form-urlencoded";

		public void SetContentType(String contentType) {
			this.contentType = contentType;
		}

		public String getContentType() {
			return contentType;
		}
	}
}
