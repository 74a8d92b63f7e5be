/*
 * Dismisses the tutorial overlay held by the dialog's presenter on any click, whatever view was
 * clicked.
 */
package ui.subitem.reviewchecktutorial.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.subItem.SubItemReviewCheckTutorialDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final SubItemReviewCheckTutorialDialog dialog;

    public DismissClickListener(SubItemReviewCheckTutorialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        TutorialOverlayView view = dialog.getPresenter().getOverlay();
        // With no overlay set, this throws UninitializedPropertyAccessException naming "view"
        // instead of dismissing.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.dismiss();
    }
}
