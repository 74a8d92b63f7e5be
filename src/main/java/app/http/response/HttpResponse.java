/*
 * Holds a status code and the raw body bytes; the body may be null.
 */
package app.http.response;

public class HttpResponse {

	public int statusCode;
	public byte[] body;

	public HttpResponse(int statusCode, byte[] body) {
		this.statusCode = statusCode;
		this.body = body;
	}

}
