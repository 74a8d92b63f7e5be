/*
 * On click, resumes the voice speed presenter's audio from its current position. Unlike
 * RestartClickListener there is no seek, so a paused clip continues where it stopped.
 */
package app.training.response.item.finish;

import android.media.MediaPlayer;
import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeClickListener implements View.OnClickListener {
    public final ResponseTrainingItemFragment fragment;

    public ResumeClickListener(ResponseTrainingItemFragment responseTrainingItemFragment) {
        this.fragment = responseTrainingItemFragment;
    }

    @Override
    public final void onClick(View view) {
        ResponseTrainingItemFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VoiceSpeedPresenter voiceSpeedPresenter = this$0.getPresenter().getVoiceSpeedPresenter();
        if (voiceSpeedPresenter.currentPlayer != null) {
            MediaPlayer mediaPlayer = voiceSpeedPresenter.currentPlayer.getMediaPlayer();
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
        // updateState sits outside both null checks, so the view shows Playing even when no player
        // or MediaPlayer was there to start.
        voiceSpeedPresenter.view.updateState(ResponseTrainingItemView.PlaybackState.Playing);
    }
}
