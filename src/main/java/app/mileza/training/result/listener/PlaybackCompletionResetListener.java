/*
 * Clears the user-voice playing flag on one result item when its MediaPlayer finishes, then asks
 * the presenter's view to update that item. It is built the same way as the model-sound listener,
 * with the item and presenter fixed at construction.
 */
package app.mileza.training.result.listener;

import android.media.MediaPlayer;

import app.mileza.playback.listeners.ResultItemViewModel;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.SelfAssessmentView;

public final class PlaybackCompletionResetListener implements MediaPlayer.OnCompletionListener {
    public final ResultItemViewModel viewModel;
    public final TorneZoView presenter;

    public PlaybackCompletionResetListener(ResultItemViewModel resultItemViewModel, TorneZoView selfAssessmentPresenter) {
        this.viewModel = resultItemViewModel;
        this.presenter = selfAssessmentPresenter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ResultItemViewModel resultItemViewModel = this.viewModel;
        TorneZoView selfAssessmentPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(resultItemViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(selfAssessmentPresenter, "this$0");
        // Set before updateResultItem so the view reads the item with the voice flag already off.
        resultItemViewModel.isUserVoicePlaying = false;
        SelfAssessmentView view = selfAssessmentPresenter.view;
        if (view != null) {
            view.updateResultItem(resultItemViewModel);
        } else {
            // When the view is unset, the flag stays cleared but no update happens and
            // UninitializedPropertyAccessException names "view".
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
