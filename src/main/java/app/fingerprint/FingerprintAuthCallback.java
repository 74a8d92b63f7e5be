/*
 * Reacts to the system fingerprint callbacks by updating the activity held by the authenticator.
 * Errors, help hints and failed matches are shown through showError. An error also passes a
 * runnable that finishes with a token carrying no amr. A success writes a message into the hint
 * text, then finishes with a token carrying the touch-id amr after 1.5 seconds. Every callback,
 * and each runnable when it runs, first checks that a view is still attached.
 */
package app.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.widget.TextView;

import jp.co.prilelor.ridsso.view.fingerprint.RSOFingerprintActivity;
import jp.studysapurienglish.everyday.R;

public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

    public final FingerprintAuthenticator authenticator;

    public FingerprintAuthCallback(FingerprintAuthenticator authenticator) {
        this.authenticator = authenticator;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (this.authenticator.isViewMissing()) {
            return;
        }

        FingerprintView view = this.authenticator.view;
        // Finishes with an ID token that carries no amr value
        Runnable retry = new Runnable() {
            @Override
            public void run() {
                // Checked again when the runnable runs, since the view field may have been cleared
                // after it was created.
                if (authenticator.isViewMissing()) {
                    return;
                }
                authenticator.finishSuccess(authenticator.createIdToken(null));
            }
        };
        ((RSOFingerprintActivity) view).showError(errString, retry);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        if (this.authenticator.isViewMissing()) {
            return;
        }

        ((RSOFingerprintActivity) this.authenticator.view).showError(helpString, null);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if (this.authenticator.isViewMissing()) {
            return;
        }

        String successMessage = ((RSOFingerprintActivity) this.authenticator.view)
                .getApplicationContext()
                .getString(R.string.ridsso_fingerprint_authenticate_success);

        FingerprintView view = this.authenticator.view;
        Runnable success = new Runnable() {
            @Override
            public void run() {
                if (authenticator.isViewMissing()) {
                    return;
                }
                authenticator.finishSuccess(authenticator.createIdToken("urn:recruit:amr:touchid"));
            }
        };
        // Show the success message, then finish after a short delay
        RSOFingerprintActivity activity = (RSOFingerprintActivity) view;
        // Without a hint text view the success runnable is never posted, so this callback does not
        // finish the screen.
        TextView messageText = activity.hintText;
        if (messageText != null) {
            messageText.setText(successMessage);
            activity.hintText.setTextColor(activity.getColor(R.color.ridsso_fingerprint_authenticate_success_text));
            // The 1500 ms delay keeps the success message on screen before finishSuccess finishes
            // the activity.
            activity.hintText.postDelayed(success, 1500L);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        if (this.authenticator.isViewMissing()) {
            return;
        }

        // A non-matching finger only shows an error and does not finish, so the screen stays open.
        String errorMessage = ((RSOFingerprintActivity) this.authenticator.view)
                .getApplicationContext()
                .getString(R.string.ridsso_fingerprint_authenticate_error);

        ((RSOFingerprintActivity) this.authenticator.view).showError(errorMessage, null);
    }
}
