/*
 * Click handler that fires an emit on the BrineRo view model's progressLd each time its view is
 * clicked. Nothing else is changed here, so the visible effect depends on the observers of
 * progressLd.
 */
package app.brinero.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoDialog;

public final class BrineRoConfirmClickListener implements View.OnClickListener {
    public final BrineRoDialog dialog;

    public BrineRoConfirmClickListener(BrineRoDialog brineRoDialog) {
        this.dialog = brineRoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BrineRoDialog brineRoDialog = this.dialog;
        int i = BrineRoDialog.FLAG_NONE;
        Intrinsics.checkNotNullParameter(brineRoDialog, "this$0");
        // The view model is looked up through the dialog at click time, not captured when the
        // listener is built.
        brineRoDialog.getViewModel().progressLd.emit();
    }
}
