/*
 * On click, starts the question presenter's audio from wherever the player currently stands and
 * switches the view to Playing.
 */
package app.training.response.item.finish;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StartClickListener implements View.OnClickListener {
    public final ResponseTrainingItemFragment fragment;

    public StartClickListener(ResponseTrainingItemFragment responseTrainingItemFragment) {
        this.fragment = responseTrainingItemFragment;
    }

    @Override
    public final void onClick(View view) {
        ResponseTrainingItemFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        QuestionPresenter questionPresenter = this$0.getPresenter().getQuestionPresenter();
        // Without a current player, the click is ignored and the view keeps its previous playback
        // state. No isPlaying check is made before start.
        if (questionPresenter.currentPlayer != null) {
            questionPresenter.currentPlayer.getMediaPlayer().start();
            questionPresenter.view.setPlaybackState(ResponseTrainingItemView.PlaybackState.Playing);
        }
    }
}
