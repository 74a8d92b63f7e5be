/*
 * Closes the monologue dialog on click by calling dismiss on the view of the dialog's presenter,
 * without the tap sound that MonologueDismissClickListener plays.
 */
package app.lorbezo.monologue.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.monologue.LorbeZoTrainingItemMonologueDialog;

public final class MonologueCloseClickListener implements View.OnClickListener {
    public final LorbeZoTrainingItemMonologueDialog dialog;

    @Override
    public void onClick(View view) {
        LorbeZoTrainingItemMonologueDialog dialog2 = this.dialog;
        int noFlags = LorbeZoTrainingItemMonologueDialog.NO_FLAGS;
        Intrinsics.checkNotNullParameter(dialog2, "this$0");
        MonologueView view2 = dialog2.getPresenter().view;
        // An unset view makes the Kotlin helper throw UninitializedPropertyAccessException, so the
        // click fails rather than silently leaving the dialog open.
        if (view2 != null) {
            view2.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public MonologueCloseClickListener(LorbeZoTrainingItemMonologueDialog dialog) {
        this.dialog = dialog;
    }
}
