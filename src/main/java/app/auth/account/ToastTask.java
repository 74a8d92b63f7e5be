/*
 * Runnable that shows a short toast with the given message using the authenticator's context.
 * SsoAuthenticator posts it to its main-looper handler.
 */
package app.auth.account;

import android.widget.Toast;

public class ToastTask implements Runnable {
	public final SsoAuthenticator authenticator;
	public final CharSequence message;

	public ToastTask(final SsoAuthenticator authenticator, final CharSequence message) {
		this.authenticator = authenticator;
		this.message = message;
	}

	@Override
	public void run() {
		Toast.makeText(this.authenticator.context, this.message, Toast.LENGTH_SHORT) //
				.show();
	}
}
