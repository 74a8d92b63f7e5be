/*
 * Stops the animation view in the reported animation dialog when clicked, reading the dialog's
 * binding at click time.
 */
package app.report.reportedAnimation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.reportedAnimation.ReportedAnimationDialog;

import app.ui.binding.ReportedAnimationBaseBinding;

public final class ReportedAnimationClickListener implements View.OnClickListener {
    public final ReportedAnimationDialog dialog;

    public ReportedAnimationClickListener(ReportedAnimationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReportedAnimationDialog this$0 = this.dialog;

        int NO_FLAGS = ReportedAnimationDialog.NO_FLAGS;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        ReportedAnimationBaseBinding binding = this$0.binding;

        // binding must be assigned before any click; otherwise the Kotlin uninitialized-property
        // helper throws an exception naming "binding", and the throw null after it is never
        // reached.
        if (binding != null) {
            binding.animationView.cancelAnimation();
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
