/*
 * Rx action that shows the current speed from the presenter's stored view model on the presenter's
 * view. It depends on two pieces of presenter state set elsewhere: the view, and the view model
 * that TrainingStateMapper or MediaPrepareFunction assign.
 */
package app.dictation.listeners;

import app.seldarix.dictation.model.DictationTrainingItemViewModel;

public final class ViewRefreshRunnable implements io.reactivex.rxjava3.functions.Action {

    public final DictationTrainingPresenter owner;

    public ViewRefreshRunnable(DictationTrainingPresenter dictationTrainingPresenter) {
        owner = dictationTrainingPresenter;
    }

    @Override
    public final void run() {
        DictationTrainingPresenter presenter = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        DictationTrainingFragmentView dictationTrainingView2 = presenter.view;
        if (dictationTrainingView2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        DictationTrainingItemViewModel trainingItemViewModel = presenter.viewModel;
        // Checked after the view, so when both are missing the error names the view; a missing
        // model alone throws naming viewModel.
        if (trainingItemViewModel != null) {
            dictationTrainingView2.showTrainingState(trainingItemViewModel.getTrainingVoiceStateViewModel().getCurrentSpeed());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
