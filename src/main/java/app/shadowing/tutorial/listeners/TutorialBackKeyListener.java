/*
 * Key listener for the shadowing tutorial dialog that treats a released back key as a close
 * request. It dismisses the view held by the dialog's presenter and consumes the event. Every
 * other key and action is passed on.
 */
package app.shadowing.tutorial.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.tutorial.ShadowingTrainingTutorialDialog;

public final class TutorialBackKeyListener implements DialogInterface.OnKeyListener {
    public final ShadowingTrainingTutorialDialog dialog;

    public TutorialBackKeyListener(ShadowingTrainingTutorialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        ShadowingTrainingTutorialDialog dialog = this.dialog;
        int noRequestCode = ShadowingTrainingTutorialDialog.NO_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        // Only ACTION_UP counts, so one back press dismisses once on release rather than on both
        // down and up. Returning false leaves other events to default handling.
        if (event.getAction() != KeyEvent.ACTION_UP) return false;
        else if (keyCode != KeyEvent.KEYCODE_BACK) return false;

        TutorialDialogContract view = dialog.getPresenter().getDialog();
        // A null view throws instead of returning false, so a released back key is never passed on
        // to default handling.
        if (view != null) {
            view.dismiss();
            return true;
        }

        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
