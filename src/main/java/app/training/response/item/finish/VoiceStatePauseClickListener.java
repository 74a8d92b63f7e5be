/*
 * The question presenter's counterpart of VoiceStateClickListener. On click, it pauses audio that
 * is playing, marks the view as Pausing and shows the voice speed settings.
 */
package app.training.response.item.finish;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceStatePauseClickListener implements View.OnClickListener {
    public final ResponseTrainingItemFragment fragment;

    public VoiceStatePauseClickListener(ResponseTrainingItemFragment responseTrainingItemFragment) {
        this.fragment = responseTrainingItemFragment;
    }

    @Override
    public final void onClick(View view) {
        ResponseTrainingItemFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        QuestionPresenter questionPresenter = this$0.getPresenter().getQuestionPresenter();
        // A current player and a voice state must both exist. Otherwise, the click is ignored.
        if (questionPresenter.currentPlayer != null) {
            TrainingVoiceStateViewModel trainingVoiceStateViewModel = questionPresenter.voiceState;
            if (trainingVoiceStateViewModel != null) {
                // Unlike the voice speed variant, Pausing is set here even when the player was not
                // playing, so the view always ends in Pausing before showVoiceSpeed runs.
                if (questionPresenter.currentPlayer.getMediaPlayer().isPlaying()) {
                    questionPresenter.currentPlayer.getMediaPlayer().pause();
                }
                questionPresenter.view.setPlaybackState(ResponseTrainingItemView.PlaybackState.Pausing);
                questionPresenter.view.showVoiceSpeed(trainingVoiceStateViewModel);
            }
        }
    }
}
