/*
 * Cancels the reported animation on every key event the dialog sees, whether a press or a release
 * of any key, and reports only a back-key release as consumed.
 */
package app.report.reportedAnimation;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.reportedAnimation.ReportedAnimationDialog;

import app.ui.binding.ReportedAnimationBaseBinding;

public final class ReportedAnimationKeyListener implements DialogInterface.OnKeyListener {
    public final ReportedAnimationDialog dialog;

    public ReportedAnimationKeyListener(ReportedAnimationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        ReportedAnimationDialog this$0 = this.dialog;
        int NO_FLAGS = ReportedAnimationDialog.NO_FLAGS;

        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The animation is stopped on any key, but only a back key release is consumed
        boolean z = event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;
        ReportedAnimationBaseBinding binding = this$0.binding;

        // The cancel runs before returning, so even an unconsumed event stops the animation: a
        // back press (ACTION_DOWN) cancels it and returns false, then the release cancels again
        // and returns true.
        if (binding != null) {
            binding.animationView.cancelAnimation();
            return z;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
