/*
 * Routes the back key on the profile registration screen to the presenter's post-save navigation,
 * so leaving by back takes the same path as a completed save.
 */
package app.profile.registration;

import android.view.KeyEvent;
import android.view.View;

import jp.prideno.ecp.android.userpresentation.ui.profile.registration.ProfileRegistrationFragment;

public final class ProfileRegistrationBackKeyListener implements View.OnKeyListener {
    public final ProfileRegistrationFragment fragment;

    public ProfileRegistrationBackKeyListener(ProfileRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean consumed = true;
        // Only the release triggers navigation; the back press itself returns false, as does every
        // other key, so those fall through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            fragment.getPresenter().navigateAfterSave();
        } else {
            consumed = false;
        }
        return consumed;
    }
}
