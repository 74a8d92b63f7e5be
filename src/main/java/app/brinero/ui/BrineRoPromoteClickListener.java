/*
 * Click handler that forwards the external link of the currently held BrineRo result to the view
 * model's feedbackLd, where observers can act on it. A click does nothing if no result is held yet
 * or the result has no external link.
 */
package app.brinero.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoDialog;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoViewModel;

import app.curriculum.lessongroup.lesson.training.BrineRo;

public final class BrineRoPromoteClickListener implements View.OnClickListener {
    public final BrineRoDialog dialog;

    public BrineRoPromoteClickListener(BrineRoDialog brineRoDialog) {
        this.dialog = brineRoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BrineRoDialog brineRoDialog = this.dialog;
        int i = BrineRoDialog.FLAG_NONE;
        Intrinsics.checkNotNullParameter(brineRoDialog, "this$0");
        BrineRoViewModel viewModel = brineRoDialog.getViewModel();
        // Reads whatever result the view model holds at click time.
        BrineRo brineRo = viewModel.brineRoResultLd.getValue();
        // Each null is passed over silently, so a click before a result or link is present is
        // dropped, not queued, and posts nothing to feedbackLd.
        if (brineRo != null) {
            BrineRo.ExternalLink resultTextHolderNode = brineRo.externalLink;
            if (resultTextHolderNode != null) {
                viewModel.feedbackLd.postValue(resultTextHolderNode);
            }
        }
    }
}
