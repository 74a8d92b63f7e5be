/*
 * Click handler that starts monologue audio and marks the view as Playing. An existing player that
 * is not playing is simply resumed with start. When there is no player, or the current one is
 * already playing, presenter.play() runs first and the player the presenter then holds is started.
 */
package app.monologue.ui;

import android.media.MediaPlayer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.monologue.MultipleQuestionTrainingItemMonologueDialog;

public final class PlayClickListener implements View.OnClickListener {
    public final MultipleQuestionTrainingItemMonologueDialog dialog;

    public PlayClickListener(MultipleQuestionTrainingItemMonologueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MultipleQuestionTrainingItemMonologueDialog dialog = this.dialog;

        MonologuePresenter presenter = dialog.getPresenter();
        final MonologueView.PlayState playState = MonologueView.PlayState.Playing;
        MediaPlayer player = presenter.mediaPlayer;
        if (player == null || player.isPlaying()) {
            presenter.play();
            // The field is read again instead of reusing player, so start applies to whatever
            // player presenter.play() left in place, and is skipped if that is null.
            MediaPlayer p = presenter.mediaPlayer;
            if (p != null) {
                p.start();
            }
            MonologueView view = presenter.view;
            if (view != null) {
                view.setPlayState(playState);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            player.start();
            MonologueView view = presenter.view;
            if (view != null) {
                view.setPlayState(playState);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
