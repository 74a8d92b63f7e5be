/*
 * On click, restarts the voice speed presenter's audio from its beginning and reports Playing to
 * the view.
 */
package app.training.response.item.finish;

import android.media.MediaPlayer;
import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RestartClickListener implements View.OnClickListener {
    public final ResponseTrainingItemFragment fragment;

    public RestartClickListener(ResponseTrainingItemFragment responseTrainingItemFragment) {
        this.fragment = responseTrainingItemFragment;
    }

    @Override
    public final void onClick(View view) {
        ResponseTrainingItemFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VoiceSpeedPresenter voiceSpeedPresenter = this$0.getPresenter().getVoiceSpeedPresenter();
        if (voiceSpeedPresenter.currentPlayer != null) {
            MediaPlayer mediaPlayer = voiceSpeedPresenter.currentPlayer.getMediaPlayer();
            // Both the player wrapper and its MediaPlayer must exist. Otherwise the click leaves
            // both playback and the view state untouched.
            if (mediaPlayer != null) {
                // Seeking to zero first means a paused or finished clip starts over rather than
                // resuming at its last position.
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
                voiceSpeedPresenter.view.updateState(ResponseTrainingItemView.PlaybackState.Playing);
            }
        }
    }
}
