/*
 * Handles a tap on the close control: plays the button-tap sound, releases the presenter's player
 * and dismisses the presenter's view. Throws UninitializedPropertyAccessException when that view
 * is unset.
 */
package app.monologue.ui;

import android.view.View;

import app.preferences.sound.SoundEffect;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.monologue.MultipleQuestionTrainingItemMonologueDialog;

public final class CloseClickListener implements View.OnClickListener {
    public final MultipleQuestionTrainingItemMonologueDialog dialog;

    public CloseClickListener(MultipleQuestionTrainingItemMonologueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SoundEffect.ButtonTap.play();

        MonologuePresenter presenter = this.dialog.getPresenter();
        // The player is released before dismissal, the same order the back-key and dismiss
        // handlers use.
        presenter.releasePlayer();
        MonologueView view = presenter.view;
        if (view != null) {
            view.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
