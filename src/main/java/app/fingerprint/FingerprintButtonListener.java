/*
 * Lets the user finish by button instead of by fingerprint. The click builds a token without an
 * amr and passes it to finishSuccess, which turns a null token into an error.
 */
package app.fingerprint;

import android.view.View;

import jp.co.prilelor.ridsso.view.fingerprint.RSOFingerprintActivity;

public class FingerprintButtonListener implements View.OnClickListener {

    public final RSOFingerprintActivity activity;

    public FingerprintButtonListener(RSOFingerprintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FingerprintAuthenticator presenter = this.activity.presenter;
        presenter.finishSuccess(presenter.createIdToken(null));
    }
}
