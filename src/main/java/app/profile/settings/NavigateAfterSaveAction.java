/*
 * Finishes a profile settings save: dismisses the progress indicator, then has the router open
 * settings from the presenter's view.
 */
package app.profile.settings;

import io.reactivex.rxjava3.functions.Action;

public final class NavigateAfterSaveAction implements Action {
    public final ProfileSettingsPresenter presenter;

    public NavigateAfterSaveAction(ProfileSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.view.dismissProgress();
        presenter.router.openSettings(presenter.view);
    }
}
