package app.review.training.settings;

import b1.a.i.d.Consumer;

/**
 * Shows the progress indicator on the presenter's view. The value it receives is ignored.
 */
public final class ShowProgressConsumer implements Consumer {
    public final TorveRiaSettingPresenter viewModel;

    public ShowProgressConsumer(TorveRiaSettingPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override // b1.a.i.d.Consumer
    public final void c(Object it) {
        TorveRiaSettingView view = viewModel.view;
        view.showProgress();
    }
}
