/*
 * Rx Action used as the doFinally step of the settings save chain; it hides the settings view's
 * loading indicator once the chain completes, fails or is disposed.
 */
package app.review.training.settings;

import io.reactivex.rxjava3.functions.Action;

public final class DismissProgressRunnable implements Action {
    public final TorveRiaSettingPresenter viewModel;

    public DismissProgressRunnable(TorveRiaSettingPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        SettingsView view = viewModel.view;
        view.hideLoading();
    }
}
