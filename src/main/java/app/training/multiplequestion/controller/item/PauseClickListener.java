/*
 * Pauses voice playback on tap. If the presenter's media player is playing, it is paused and the
 * view switches to the Pausing state. Then, as long as a player exists, the voice message for the
 * current voiceStateViewModel is shown if one is set. With no media player the tap does nothing.
 */
package app.training.multiplequestion.controller.item;

import android.media.MediaPlayer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.MultipleQuestionTrainingItemFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel;

public final class PauseClickListener implements View.OnClickListener {
    public final MultipleQuestionTrainingItemFragment fragment;


    public PauseClickListener(MultipleQuestionTrainingItemFragment multipleQuestionTrainingItemFragment) {
        this.fragment = multipleQuestionTrainingItemFragment;
    }

    @Override
    public final void onClick(View view) {
        MultipleQuestionTrainingItemFragment multipleQuestionTrainingItemFragment = this.fragment;
        MultipleQuestionTrainingItemFragment.Companion multipleQuestionTrainingItemFragment2 = MultipleQuestionTrainingItemFragment.Companion;
        Intrinsics.checkNotNullParameter(multipleQuestionTrainingItemFragment, "this$0");
        VoicePlaybackPresenter presenter = multipleQuestionTrainingItemFragment.getPresenter();
        MediaPlayer mediaPlayer = presenter.getMediaPlayer();
        if (mediaPlayer != null) {
            // Only a playing player is paused and the view set to Pausing; a player that is
            // already paused or finished keeps its current play state in the view.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                TrainingView playbackView = presenter.view;
                // The view is late-initialized; if it is unset here,
                // UninitializedPropertyAccessException is thrown before the play state changes.
                if (playbackView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                playbackView.setPlayState(TrainingView.PlayState.Pausing);
            }
            // The voice message is shown whenever a player exists, even if nothing was playing; a
            // null voiceStateViewModel skips it.
            TrainingVoiceStateViewModel trainingVoiceStateViewModel = presenter.voiceStateViewModel;
            if (trainingVoiceStateViewModel != null) {
                TrainingView playbackView = presenter.view;
                if (playbackView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                playbackView.showVoiceMessage(trainingVoiceStateViewModel);
            }
        }
    }
}
