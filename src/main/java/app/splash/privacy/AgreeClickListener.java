/*
 * Handles the agree button of the privacy policy dialog: it sets a fragment result under the
 * dialog's request key, holding one agree flag set to true, then dismisses the dialog.
 */
package app.splash.privacy;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Pair;

import jp.prideno.ecp.android.userpresentation.ui.privacyPolicy.PrivacyPolicyAgreementDialog;

public final class AgreeClickListener implements View.OnClickListener {
    public final PrivacyPolicyAgreementDialog dialog;

    public AgreeClickListener(PrivacyPolicyAgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DialogFragment dialog = this.dialog;
        Pair[] pairs = new Pair[1];
        Boolean agreed = Boolean.TRUE;
        // AgreeResultListener checks only that this key is present, not its value, so both sides
        // must spell the key exactly alike.
        pairs[0] = new Pair<>("result_key_dismiss_SplashPrivacyPolicyDialog_agree", agreed);
        // Hands the agreement back to the requesting screen as a fragment result
        androidx.fragment.app.FragmentKt.setFragmentResult(dialog, "request_key_SplashPrivacyPolicyDialog", androidx.core.os.BundleKt.bundleOf(pairs));
        dialog.dismiss();
    }
}
