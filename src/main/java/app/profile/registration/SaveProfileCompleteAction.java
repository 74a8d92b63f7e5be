/*
 * Runs after a successful profile save: shows the confirmation on the presenter's view, then
 * navigates onward along the same path the back key uses.
 */
package app.profile.registration;

import io.reactivex.rxjava3.functions.Action;

public final class SaveProfileCompleteAction implements Action {
    public final ProfileEditPresenter presenter;

    public SaveProfileCompleteAction(ProfileEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.getView().showConfirmation();
        presenter.navigateAfterSave();
    }
}
