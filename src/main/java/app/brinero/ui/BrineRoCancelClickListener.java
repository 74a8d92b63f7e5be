/*
 * Click handler that fires an emit on the BrineRo view model's dialogLd each time its view is
 * clicked. The dialog itself is not changed here, so what happens next depends entirely on the
 * observers of dialogLd.
 */
package app.brinero.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoDialog;

public final class BrineRoCancelClickListener implements View.OnClickListener {
    public final BrineRoDialog dialog;

    public BrineRoCancelClickListener(BrineRoDialog brineRoDialog) {
        this.dialog = brineRoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BrineRoDialog brineRoDialog = this.dialog;
        int i = BrineRoDialog.FLAG_NONE;
        Intrinsics.checkNotNullParameter(brineRoDialog, "this$0");
        // The view model is fetched from the dialog on every click rather than stored when the
        // listener is built.
        brineRoDialog.getViewModel().dialogLd.emit();
    }
}
