package app.review.training.settings;

import b1.a.i.d.Action;

/**
 * Hides the progress indicator on the presenter's view. The field holds the presenter despite its
 * name.
 */
public final class DismissProgressRunnable implements Action {
    public final TorveRiaSettingPresenter viewModel;

    public DismissProgressRunnable(TorveRiaSettingPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override // b1.a.i.d.Action
    public final void run() {
        TorveRiaSettingView view = viewModel.view;
        view.dismissProgress();
    }
}
