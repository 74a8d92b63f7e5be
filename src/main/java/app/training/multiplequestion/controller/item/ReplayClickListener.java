/*
 * Restarts voice playback from the beginning on tap: it seeks the presenter's media player to the
 * start, plays it, and sets the view to Playing. With no media player the tap does nothing.
 */
package app.training.multiplequestion.controller.item;

import android.media.MediaPlayer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.MultipleQuestionTrainingItemFragment;

public final class ReplayClickListener implements View.OnClickListener {
    public final MultipleQuestionTrainingItemFragment fragment;


    public ReplayClickListener(MultipleQuestionTrainingItemFragment multipleQuestionTrainingItemFragment) {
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
            // Seeking to 0 ms before start makes playback begin at the start of the clip, not
            // where it was last paused or stopped.
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            TrainingView playbackView = presenter.view;
            if (playbackView == null) {
                // Playback is already running by this point, so an unset late-initialized view
                // throws only after the audio has restarted.
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            playbackView.setPlayState(TrainingView.PlayState.Playing);
        }
    }
}
