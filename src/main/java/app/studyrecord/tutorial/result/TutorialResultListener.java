/*
 * A fragment result listener that runs the stored dismiss callback when the restore tutorial
 * dialog reports that it was dismissed.
 */
package app.studyrecord.tutorial.result;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentResultListener;

public final class TutorialResultListener implements FragmentResultListener {
    public final Function0 onDismiss;

    public TutorialResultListener(Function0 function0) {
        this.onDismiss = function0;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        Function0 function0 = this.onDismiss;
        Intrinsics.checkNotNullParameter(function0, "$onDismiss");
        Intrinsics.checkNotNullParameter(str, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Both checks must pass: the request key must match the one RestoreTutorialObserver
        // registers under, and the bundle must contain the dismiss key; its value is never read.
        // Any other result is ignored.
        if (Intrinsics.areEqual(str, "request_key_study_record_summary_restore_tutorial") && bundle.containsKey("result_key_dismiss_study_record_summary_restore_dialog")) {
            function0.invoke();
        }
    }
}
