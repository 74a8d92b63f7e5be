/*
 * On click, pauses the voice speed presenter's media playback and marks the view's playback state
 * as Pausing.
 */
package app.training.response.item.finish;

import android.media.MediaPlayer;
import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PauseClickListener implements View.OnClickListener {
    public final ResponseTrainingItemFragment fragment;

    public PauseClickListener(ResponseTrainingItemFragment responseTrainingItemFragment) {
        this.fragment = responseTrainingItemFragment;
    }

    @Override
    public final void onClick(View view) {
        ResponseTrainingItemFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VoiceSpeedPresenter voiceSpeedPresenter = this$0.getPresenter().getVoiceSpeedPresenter();
        // If there is no player wrapper or its MediaPlayer is null, the click does nothing, and
        // the playback state does not change either.
        if (voiceSpeedPresenter.currentPlayer != null) {
            MediaPlayer mediaPlayer = voiceSpeedPresenter.currentPlayer.getMediaPlayer();
            if (mediaPlayer != null) {
                // pause is called only while the player is playing. The view still gets Pausing
                // when playback had already stopped, so it stays in step with a finished player.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                voiceSpeedPresenter.view.updateState(ResponseTrainingItemView.PlaybackState.Pausing);
            }
        }
    }
}
