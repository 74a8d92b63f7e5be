/*
 * Called by MediaPlayer when model-sound playback finishes. It clears the row view model's
 * modelSoundActivated flag and asks the self-assessment presenter's view to refresh that row, so
 * the row is redrawn as inactive.
 */
package app.training.play.presenter.playback;

import android.media.MediaPlayer;
import app.training.play.presenter.controls.ShadowingResultViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ShadowingResultViewModel viewModel;
    public final ShadowingSelfAssessmentPresenter presenter;

    public PlaybackCompletionListener(ShadowingResultViewModel viewModel, ShadowingSelfAssessmentPresenter presenter) {
        this.viewModel = viewModel;
        this.presenter = presenter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ShadowingResultViewModel viewModel = this.viewModel;
        ShadowingSelfAssessmentPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // The flag is cleared before the refresh so that the redrawn row reads the updated value.
        viewModel.modelSoundActivated = false;
        SelfAssessmentSource view = presenter.view;
        if (view != null) {
            view.refreshItem(viewModel);
        } else {
            // If the view is unset, this throws after the flag has already been cleared.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
