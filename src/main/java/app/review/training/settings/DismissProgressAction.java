/*
 * Rx Action that, when run, tells the presenter's settings view to hide its loading indicator; the
 * same effect as DismissProgressRunnable.
 */
package app.review.training.settings;

import io.reactivex.rxjava3.functions.Action;

public final class DismissProgressAction implements Action {
    public final TorveRiaSettingPresenter viewModel;

    public DismissProgressAction(TorveRiaSettingPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        SettingsView view = viewModel.view;
        view.hideLoading();
    }
}
