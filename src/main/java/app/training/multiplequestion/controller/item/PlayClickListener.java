/*
 * Starts voice playback on tap by calling start on the presenter's media player, then sets the
 * view to the Playing state; with no media player the tap does nothing.
 */
package app.training.multiplequestion.controller.item;

import android.media.MediaPlayer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.MultipleQuestionTrainingItemFragment;

public final class PlayClickListener implements View.OnClickListener {
    public final MultipleQuestionTrainingItemFragment fragment;


    public PlayClickListener(MultipleQuestionTrainingItemFragment multipleQuestionTrainingItemFragment) {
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
            // MediaPlayer.start resumes from the current position after a pause, unlike
            // ReplayClickListener, which seeks to 0 first.
            mediaPlayer.start();
            TrainingView playbackView = presenter.view;
            // The presenter's view is late-initialized; if it is unset,
            // UninitializedPropertyAccessException is thrown after playback has already started.
            if (playbackView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            playbackView.setPlayState(TrainingView.PlayState.Playing);
        }
    }
}
