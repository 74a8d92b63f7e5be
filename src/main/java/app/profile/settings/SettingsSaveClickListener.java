/*
 * Saves the profile settings on click. The nickname, icon and mail magazine values come straight
 * from the fragment's widgets, loading is shown, and the update use case runs with results
 * observed on the presenter's UI scheduler.
 */
package app.profile.settings;

import android.view.View;

import app.gender.UserSex;

import io.reactivex.rxjava3.disposables.Disposable;

import jp.prideno.ecp.android.userpresentation.ui.profile.setting.ProfileSettingsFragment;

public final class SettingsSaveClickListener implements View.OnClickListener {
    public final ProfileSettingsFragment fragment;

    public SettingsSaveClickListener(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String nickName = fragment.nicknameEditText.getText().toString();
        UserSex icon = fragment.iconSelectView.getSelectedIcon();
        boolean useEmailMagazine = fragment.mailMagazineSwitch.isChecked();
        ProfileSettingsPresenter presenter = fragment.getPresenter();
        presenter.view.showLoading();
        Disposable disposable = presenter.updateProfileUseCase.execute(nickName, icon, useEmailMagazine)
                .observeOn(presenter.uiScheduler)
                .subscribe(new NavigateAfterSaveAction(presenter), new SettingsSaveErrorHandler(presenter));
        // The subscription joins the presenter's disposables so the presenter can dispose it.
        presenter.disposables.add(disposable);
    }
}
