/*
 * On click, pauses the question presenter's player if it is playing, and reports Pausing to the
 * view whenever a player exists.
 */
package app.training.response.item.finish;

import android.media.MediaPlayer;
import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PauseIfPlayingClickListener implements View.OnClickListener {
    public final ResponseTrainingItemFragment fragment;

    public PauseIfPlayingClickListener(ResponseTrainingItemFragment responseTrainingItemFragment) {
        this.fragment = responseTrainingItemFragment;
    }

    @Override
    public final void onClick(View view) {
        ResponseTrainingItemFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        QuestionPresenter questionPresenter = this$0.getPresenter().getQuestionPresenter();
        // Without a current player, the click is ignored and the view keeps its previous state.
        if (questionPresenter.currentPlayer != null) {
            MediaPlayer mediaPlayer = questionPresenter.currentPlayer.getMediaPlayer();
            // pause runs only while the player is playing. The view is moved to Pausing in both
            // cases, so a finished clip shows the same controls as a paused one.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            questionPresenter.view.setPlaybackState(ResponseTrainingItemView.PlaybackState.Pausing);
        }
    }
}
