package app.review.training.settings;

import b1.a.i.d.Consumer;

/**
 * Despite its name this is a Consumer. It shows the presenter view's progress and ignores the
 * value it receives.
 */
public final class ShowProgressAction implements Consumer {
    public final TorveRiaSettingPresenter viewModel;

    public ShowProgressAction(TorveRiaSettingPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override // b1.a.i.d.Consumer
    public final void c(Object it) {
        TorveRiaSettingView view = viewModel.view;
        view.showProgress();
    }
}
