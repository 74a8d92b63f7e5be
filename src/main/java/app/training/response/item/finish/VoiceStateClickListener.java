/*
 * On click, pauses the voice speed presenter's audio if it is playing, then shows the voice state
 * settings in the view.
 */
package app.training.response.item.finish;

import android.media.MediaPlayer;
import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceStateClickListener implements View.OnClickListener {
    public final ResponseTrainingItemFragment fragment;

    public VoiceStateClickListener(ResponseTrainingItemFragment responseTrainingItemFragment) {
        this.fragment = responseTrainingItemFragment;
    }

    @Override
    public final void onClick(View view) {
        ResponseTrainingItemFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VoiceSpeedPresenter voiceSpeedPresenter = this$0.getPresenter().getVoiceSpeedPresenter();
        TrainingVoiceStateViewModel trainingVoiceStateViewModel = voiceSpeedPresenter.voiceState;
        // A voice state and a player wrapper must both exist, and the MediaPlayer must be non-null
        // as well. If any of them is missing, the click does nothing.
        if (trainingVoiceStateViewModel != null && voiceSpeedPresenter.currentPlayer != null) {
            MediaPlayer mediaPlayer = voiceSpeedPresenter.currentPlayer.getMediaPlayer();
            if (mediaPlayer != null) {
                // Pausing is reported only when playback was actually paused here. A stopped
                // player keeps its current state, but the voice state is still shown.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    voiceSpeedPresenter.view.updateState(ResponseTrainingItemView.PlaybackState.Pausing);
                }
                voiceSpeedPresenter.view.showVoiceState(trainingVoiceStateViewModel);
            }
        }
    }
}
