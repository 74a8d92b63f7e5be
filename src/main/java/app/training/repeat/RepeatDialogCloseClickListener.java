/*
 * Click handler that closes the repeat-mode dialog by asking the presenter's view to dismiss
 * itself.
 */
package app.training.repeat;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.repeat.RepeatModeDialog;

public final class RepeatDialogCloseClickListener implements View.OnClickListener {
    public final RepeatModeDialog dialog;

    public RepeatDialogCloseClickListener(RepeatModeDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        RepeatModeView view = dialog.getPresenter().view;
        if (view == null) {
            // Kotlin lateinit check: if the presenter's view was never set, this throws
            // UninitializedPropertyAccessException before dismiss is reached.
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        view.dismiss();
    }
}
