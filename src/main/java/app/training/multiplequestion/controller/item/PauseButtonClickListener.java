/*
 * Pauses voice playback when the pause button is clicked. It takes the MediaPlayer from the
 * fragment's presenter, pauses it only while it is playing, and then sets the presenter's view to
 * the Pausing play state. With no MediaPlayer the click changes nothing. If the view is unset, an
 * uninitialized-property exception is thrown.
 */
package app.training.multiplequestion.controller.item;

import android.media.MediaPlayer;
import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.MultipleQuestionTrainingItemFragment;

public final class PauseButtonClickListener implements View.OnClickListener {
    public final MultipleQuestionTrainingItemFragment fragment;

    public PauseButtonClickListener(MultipleQuestionTrainingItemFragment multipleQuestionTrainingItemFragment) {
        this.fragment = multipleQuestionTrainingItemFragment;
    }

    @Override
    public final void onClick(View view) {
        MultipleQuestionTrainingItemFragment multipleQuestionTrainingItemFragment = this.fragment;
        MultipleQuestionTrainingItemFragment.Companion multipleQuestionTrainingItemFragment2 = MultipleQuestionTrainingItemFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multipleQuestionTrainingItemFragment, "this$0");
        VoicePlaybackPresenter presenter = multipleQuestionTrainingItemFragment.getPresenter();
        MediaPlayer mediaPlayer = presenter.getMediaPlayer();
        // A null player makes the click a no-op, and the play state is also left as it is.
        if (mediaPlayer != null) {
            // The isPlaying guard leaves a player that is stopped or has completed untouched, but
            // the view below is switched to Pausing either way.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            TrainingView trainingView = presenter.view;
            if (trainingView != null) {
                trainingView.setPlayState(TrainingView.PlayState.Pausing);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
