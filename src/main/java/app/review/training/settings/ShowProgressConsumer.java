/*
 * Rx Consumer used as the doOnSubscribe step of the settings save chain; it ignores the Disposable
 * it receives and shows the settings view's loading indicator.
 */
package app.review.training.settings;

import io.reactivex.rxjava3.functions.Consumer;

public final class ShowProgressConsumer implements Consumer {
    public final TorveRiaSettingPresenter viewModel;

    public ShowProgressConsumer(TorveRiaSettingPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object it) {
        SettingsView view = viewModel.view;
        view.showLoading();
    }
}
