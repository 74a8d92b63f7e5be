/*
 * Shows a loaded user profile on the settings screen after dismissing progress, wrapping nickname,
 * sex and mail magazine choice in a ProfileSettingsViewModel.
 */
package app.profile.settings;

import io.reactivex.rxjava3.functions.Consumer;

import app.gender.UserProfile;
import app.gender.UserType;

public final class ProfileLoadedHandler implements Consumer<UserProfile> {
    public final ProfileSettingsPresenter presenter;

    public ProfileLoadedHandler(ProfileSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(UserProfile t) {
        presenter.view.dismissProgress();
        // Only users of type Rid also get the save-success message.
        if (t.getUserType() == UserType.Rid) {
            presenter.view.showSaveSuccess();
        }
        String nickname = t.getNickname();
        // A null nickname is passed on as an empty string.
        presenter.view.showProfile(
                new ProfileSettingsViewModel(nickname == null ? "" : nickname, t.getUserSex(), t.getUseEmailMagazine()));
    }
}
