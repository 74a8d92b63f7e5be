/*
 * Handles a failed profile save by showing the confirmation state on the view, then an error
 * confirm dialog for the throwable on its activity, with no follow-up listener.
 */
package app.profile.registration;

import android.app.Activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class SaveProfileErrorHandler implements Consumer<Throwable> {
    public final ProfileEditPresenter presenter;

    public SaveProfileErrorHandler(ProfileEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable t) {
        presenter.getView().showConfirmation();
        Activity activity = presenter.getView().requireActivity();
        presenter.errorHandler.showConfirmDialog(activity, t, null);
    }
}
