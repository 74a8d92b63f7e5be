package app.studyrecord.tutorial.result;

import android.os.Bundle;

import d1.n.b.Function0;
import d1.n.c.Intrinsics;

import y0.n.c.z;

/**
 * Runs the dismiss callback when the restore tutorial result arrives.
 */
public final class TutorialResultListener implements z {
    public final Function0 onDismiss;

    public TutorialResultListener(Function0 function0) {
        this.onDismiss = function0;
    }

    @Override // y0.n.c.z
    public final void a(String str, Bundle bundle) {
        Function0 function0 = this.onDismiss;
        Intrinsics.e(function0, "$onDismiss");
        Intrinsics.e(str, "requestKey");
        Intrinsics.e(bundle, "bundle");
        // Both keys must match. Results under other request keys, or without the dismiss key, are
        // ignored.
        if (Intrinsics.a(str, "request_key_study_record_summary_restore_tutorial") && bundle.containsKey("result_key_dismiss_study_record_summary_restore_dialog")) {
            function0.a();
        }
    }
}
