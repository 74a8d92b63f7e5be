package app.review.training.settings;

import b1.a.i.d.Action;

/**
 * Hides the progress indicator on the presenter's view, the same as DismissProgressRunnable.
 */
public final class DismissProgressAction implements Action {
    public final TorveRiaSettingPresenter viewModel;

    public DismissProgressAction(TorveRiaSettingPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override // b1.a.i.d.Action
    public final void run() {
        TorveRiaSettingView view = viewModel.view;
        view.dismissProgress();
    }
}
