/*
 * Handles a failed settings stream by dismissing progress and showing an error confirm dialog for
 * the throwable on the view's activity, with no dialog listener.
 */
package app.profile.settings;

import android.app.Activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileSettingsErrorHandler implements Consumer<Throwable> {
    public final ProfileSettingsPresenter presenter;

    public ProfileSettingsErrorHandler(ProfileSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable t) {
        presenter.view.dismissProgress();
        Activity activity = presenter.view.requireActivity();
        presenter.errorHandler.showConfirmDialog(activity, t, null);
    }
}
