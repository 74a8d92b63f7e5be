/*
 * Saves the profile registration form on click. It reads the nickname, selected icon and mail
 * magazine switch from the stored root view, asks the view to show the input form, and runs the
 * update use case. Results are observed on the presenter's UI scheduler, where
 * SaveProfileCompleteAction or SaveProfileErrorHandler takes over.
 */
package app.profile.registration;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import app.gender.UserSex;

import io.reactivex.rxjava3.disposables.Disposable;

import jp.prideno.ecp.android.userpresentation.ui.profile.registration.ProfileRegistrationFragment;
import jp.prideno.ecp.android.userpresentation.ui.viewparts.IconSelectView;
import jp.studysapurienglish.everyday.R;

public final class SaveProfileClickListener implements View.OnClickListener {
    public final View view;
    public final ProfileRegistrationFragment fragment;

    public SaveProfileClickListener(View view, ProfileRegistrationFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Views are looked up under the stored root view, not the clicked view v, and each cast
        // assumes the id exists there with that widget type.
        String nickName = ((EditText) view.findViewById(R.id.nickname_text_view)).getText().toString();
        UserSex icon = ((IconSelectView) view.findViewById(R.id.icon_select_view)).getSelectedIcon();
        boolean useEmailMagazine = ((SwitchCompat) view.findViewById(R.id.mail_magazine_switch)).isChecked();
        ProfileEditPresenter presenter = fragment.getPresenter();
        presenter.getView().showInputForm();
        Disposable disposable = presenter.updateProfileUseCase.execute(nickName, icon, useEmailMagazine)
                .observeOn(presenter.uiScheduler)
                .subscribe(new SaveProfileCompleteAction(presenter), new SaveProfileErrorHandler(presenter));
        // Keeping the subscription in the presenter's disposables lets the presenter dispose it
        // along with its other streams.
        presenter.disposables.add(disposable);
    }
}
