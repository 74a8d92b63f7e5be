/*
 * Rx Consumer that ignores its argument and tells the presenter's settings view to show its
 * loading indicator, just as ShowProgressConsumer does.
 */
package app.review.training.settings;

import io.reactivex.rxjava3.functions.Consumer;

public final class ShowProgressAction implements Consumer {
    public final TorveRiaSettingPresenter viewModel;

    public ShowProgressAction(TorveRiaSettingPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object it) {
        SettingsView view = viewModel.view;
        view.showLoading();
    }
}
