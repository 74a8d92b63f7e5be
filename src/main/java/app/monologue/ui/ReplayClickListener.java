/*
 * Click handler that restarts the monologue audio from the beginning and marks the view as
 * Playing. It does nothing when the presenter has no media player, leaving the view's state
 * untouched.
 */
package app.monologue.ui;

import android.media.MediaPlayer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.monologue.MultipleQuestionTrainingItemMonologueDialog;

public final class ReplayClickListener implements View.OnClickListener {
    public final MultipleQuestionTrainingItemMonologueDialog dialog;

    public ReplayClickListener(MultipleQuestionTrainingItemMonologueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MultipleQuestionTrainingItemMonologueDialog dialog = this.dialog;

        MonologuePresenter presenter = dialog.getPresenter();
        MediaPlayer mp = presenter.mediaPlayer;
        if (mp != null) {
            // Seeking to position 0 ms before start makes playback begin from the start, even when
            // the player was paused partway through.
            mp.seekTo(0);
            mp.start();
            MonologueView view = presenter.view;
            if (view != null) {
                view.setPlayState(MonologueView.PlayState.Playing);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
