/*
 * Dismisses the monologue dialog on click: it plays the button-tap sound effect and then calls
 * dismiss on the view of the dialog's presenter.
 */
package app.lorbezo.monologue.listeners;

import android.view.View;

import app.preferences.sound.SoundEffect;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.monologue.LorbeZoTrainingItemMonologueDialog;

public final class MonologueDismissClickListener implements View.OnClickListener {
    public final LorbeZoTrainingItemMonologueDialog dialog;

    @Override
    public void onClick(View view) {
        LorbeZoTrainingItemMonologueDialog dialog2 = this.dialog;
        int noFlags = LorbeZoTrainingItemMonologueDialog.NO_FLAGS;
        Intrinsics.checkNotNullParameter(dialog2, "this$0");
        // The sound plays before the view check, so it is heard even when the view is unset and
        // the dismissal then throws.
        SoundEffect.ButtonTap.play();
        MonologueView view2 = dialog2.getPresenter().view;
        if (view2 != null) {
            view2.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public MonologueDismissClickListener(LorbeZoTrainingItemMonologueDialog dialog) {
        this.dialog = dialog;
    }
}
