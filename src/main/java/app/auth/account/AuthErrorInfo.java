/*
 * Immutable pair of an integer error code and its message text.
 */
package app.auth.account;

public class AuthErrorInfo {
	public final int code;
	public final String message;

	public AuthErrorInfo(final int code, final String message) {
		this.code = code;
		this.message = message;
	}
}
