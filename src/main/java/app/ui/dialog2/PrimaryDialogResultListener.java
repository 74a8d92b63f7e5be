/*
 * Fragment result listener for the primary dialog. It filters on the request key, then invokes the
 * action tied to whichever result key appears in the bundle.
 */
package app.ui.dialog2;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentResultListener;

public final class PrimaryDialogResultListener implements FragmentResultListener {
    public final Function0 positiveAction;
    public final Function0 negativeAction;
    public final Function0 dismissAction;

    public PrimaryDialogResultListener(Function0 positiveAction, Function0 negativeAction,
            Function0 dismissAction) {
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
        this.dismissAction = dismissAction;
    }

    @Override public final void onFragmentResult(String requestKey, Bundle bundle) {
        // A result sent under any other request key is ignored.
        if (Intrinsics.areEqual(requestKey, "request_key_primary_dialog")) {
            // Checks run positive first, then negative, then dismiss, so at most one action fires
            // even if several keys are present. A null action or an unmatched bundle is a no-op.
            if (bundle.containsKey("result_key_positive_primary_dialog")) {
                if (positiveAction != null) positiveAction.invoke();
            } else if (bundle.containsKey("result_key_negative_primary_dialog")) {
                if (negativeAction != null) negativeAction.invoke();
            } else if (bundle.containsKey("result_key_dismiss_primary_dialog")) {
                if (dismissAction != null) dismissAction.invoke();
            }
        }
    }
}
