package app.dictation.listeners;

import app.seldarix.dictation.model.DictationTrainingItemViewModel;

/**
 * Refreshes the presenter's view with the current training state.
 */
public final class ViewRefreshRunnable implements b1.a.i.d.a {

    public final DictationTrainingPresenter owner;

    public ViewRefreshRunnable(DictationTrainingPresenter dictationTrainingPresenter) {
        owner = dictationTrainingPresenter;
    }

    @Override
    public final void run() {
        DictationTrainingPresenter presenter = this.owner;
        d1.n.c.j.e(presenter, "this$0");
        DictationTrainingView dictationTrainingView2 = presenter.view;
        // Both view and viewModel must already be set; a null field ends in a throw, not a skipped
        // refresh.
        if (dictationTrainingView2 == null) {
            d1.n.c.j.l("view");
            throw null;
        }
        DictationTrainingItemViewModel trainingItemViewModel = presenter.viewModel;
        if (trainingItemViewModel != null) {
            dictationTrainingView2.showTrainingState(trainingItemViewModel.viewModel.state);
        } else {
            d1.n.c.j.l("viewModel");
            throw null;
        }
    }
}
