/*
 * Click handler that pauses the presenter's media player when one exists and is playing. It then
 * always sets the view's play state to Pausing, and throws UninitializedPropertyAccessException if
 * the view is unset.
 */
package app.monologue.ui;

import android.media.MediaPlayer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.monologue.MultipleQuestionTrainingItemMonologueDialog;

public final class PauseClickListener implements View.OnClickListener {
    public final MultipleQuestionTrainingItemMonologueDialog dialog;

    public PauseClickListener(MultipleQuestionTrainingItemMonologueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MultipleQuestionTrainingItemMonologueDialog dialog = this.dialog;

        MonologuePresenter presenter = dialog.getPresenter();
        MediaPlayer mp = presenter.mediaPlayer;
        if (mp != null) {
            // pause is called only on a player that is playing. The Pausing state below is set
            // either way, even when there is no player at all.
            if (mp.isPlaying()) {
                mp.pause();
            }
        }
        MonologueView view = presenter.view;
        if (view != null) {
            view.setPlayState(MonologueView.PlayState.Pausing);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
