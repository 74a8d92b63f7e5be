/*
 * Click handler for a curriculum detail dialog that asks the dialog's presenter to close it, with
 * no sound effect.
 */
package app.curriculum.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.detail.CurriculumDetailDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final /* synthetic */ CurriculumDetailDialog dialog;

    public /* synthetic */ DismissClickListener(CurriculumDetailDialog curriculumDetailDialog) {
        this.dialog = curriculumDetailDialog;
    }

    public final void onClick(View view) {
        CurriculumDetailDialog curriculumDetailDialog = this.dialog;
        int i = CurriculumDetailDialog.INITIAL_VALUE;
        // Throws if the captured dialog is null; otherwise the view argument is ignored and any
        // click closes.
        Intrinsics.checkNotNullParameter(curriculumDetailDialog, "this$0");
        curriculumDetailDialog.getPresenter().close();
    }
}
