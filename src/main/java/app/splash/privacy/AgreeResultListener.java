/*
 * Receives fragment results and runs the agree callback only when the request key is the privacy
 * policy dialog's and the bundle holds the agree key; all other results are ignored.
 */
package app.splash.privacy;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function0;

public final class AgreeResultListener implements FragmentResultListener {
    public final Function0 onAgree;

    public AgreeResultListener(Function0 onAgree) {
        this.onAgree = onAgree;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        // Calling equals on the constant keeps a null requestKey from throwing.
        if ("request_key_SplashPrivacyPolicyDialog".equals(requestKey)
                && result.containsKey("result_key_dismiss_SplashPrivacyPolicyDialog_agree")) {
            onAgree.invoke();
        }
    }
}
