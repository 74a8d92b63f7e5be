/*
 * On click, replays the question audio from its beginning and marks the view as Playing.
 */
package app.training.response.item.finish;

import android.media.MediaPlayer;
import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReplayClickListener implements View.OnClickListener {
    public final ResponseTrainingItemFragment fragment;

    public ReplayClickListener(ResponseTrainingItemFragment responseTrainingItemFragment) {
        this.fragment = responseTrainingItemFragment;
    }

    @Override
    public final void onClick(View view) {
        ResponseTrainingItemFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        QuestionPresenter questionPresenter = this$0.getPresenter().getQuestionPresenter();
        // With no current player, nothing changes, including the playback state.
        if (questionPresenter.currentPlayer != null) {
            MediaPlayer mediaPlayer = questionPresenter.currentPlayer.getMediaPlayer();
            // Calling seekTo(0) before start makes playback begin at the start of the clip,
            // whether the player was paused partway through or had already finished.
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            questionPresenter.view.setPlaybackState(ResponseTrainingItemView.PlaybackState.Playing);
        }
    }
}
