/*
 * Clears the model-sound playing flag on one result item when its MediaPlayer finishes, then asks
 * the presenter's view to update that item. The item and the presenter are both fixed at
 * construction, so each listener instance serves a single item.
 */
package app.mileza.training.result.listener;

import android.media.MediaPlayer;

import app.mileza.playback.listeners.ResultItemViewModel;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.SelfAssessmentView;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ResultItemViewModel viewModel;
    public final TorneZoView presenter;

    public PlaybackCompletionListener(ResultItemViewModel resultItemViewModel, TorneZoView selfAssessmentPresenter) {
        this.viewModel = resultItemViewModel;
        this.presenter = selfAssessmentPresenter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ResultItemViewModel resultItemViewModel = this.viewModel;
        TorneZoView selfAssessmentPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(resultItemViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(selfAssessmentPresenter, "this$0");
        // The flag is cleared before the view is told to update, so the update sees the new value.
        resultItemViewModel.isModelSoundPlaying = false;
        SelfAssessmentView view = selfAssessmentPresenter.view;
        if (view != null) {
            view.updateResultItem(resultItemViewModel);
        } else {
            // An unset view ends in UninitializedPropertyAccessException naming "view", after the
            // item flag has already been cleared.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
