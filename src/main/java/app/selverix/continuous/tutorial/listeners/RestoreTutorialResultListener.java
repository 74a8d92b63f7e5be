/*
 * Fragment result listener that runs a stored dismiss callback when the restore tutorial reports
 * that it was dismissed.
 */
package app.selverix.continuous.tutorial.listeners;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentResultListener;

public final class RestoreTutorialResultListener implements FragmentResultListener {
    public final /* synthetic */ Function0 onDismissCallback;

    public RestoreTutorialResultListener(Function0 onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Function0 onDismissCallback = this.onDismissCallback;
        Intrinsics.checkNotNullParameter(onDismissCallback, "$onDismiss");
        Intrinsics.checkNotNullParameter(str, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Both conditions must hold: the request key must equal the tutorial's key exactly, and
        // the bundle need only contain the dismiss key, whatever its value; any other result is
        // ignored.
        if (Intrinsics.areEqual(str, "request_key_study_record_summary_restore_tutorial") && bundle.containsKey("result_key_dismiss_study_record_summary_restore_dialog")) {
            onDismissCallback.invoke();
        }
    }
}
