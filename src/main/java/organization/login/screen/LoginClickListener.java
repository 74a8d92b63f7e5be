/*
 * Click handler for the organization login form: it reads the user name, password and auto-login
 * checkbox at click time and hands them to the organization login presenter's login call.
 */
package organization.login.screen;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.OrganizationLoginFragment;

public final class LoginClickListener implements View.OnClickListener {

    /**
     * Supplies the presenter, which is looked up anew on each click.
     */
    public final OrganizationLoginFragment fragment;

    public final EditText userNameEditText;
    public final EditText passwordEditText;
    public final CheckBox autoLoginCheckBox;

    public LoginClickListener(OrganizationLoginFragment fragment, EditText userNameEditText, EditText passwordEditText, CheckBox autoLoginCheckBox) {
        this.fragment = fragment;
        this.userNameEditText = userNameEditText;
        this.passwordEditText = passwordEditText;
        this.autoLoginCheckBox = autoLoginCheckBox;
    }

    @Override
    public final void onClick(View v) {
        OrganizationLoginFragment organizationLoginFragment = this.fragment;
        EditText userNameEditText = this.userNameEditText;
        EditText passwordEditText = this.passwordEditText;
        CheckBox autoLoginCheckBox = this.autoLoginCheckBox;

        int requestCode = OrganizationLoginFragment.requestCode;

        Intrinsics.checkNotNullParameter(organizationLoginFragment, "this$0");
        Intrinsics.checkNotNullParameter(userNameEditText, "$userNameEditText");
        Intrinsics.checkNotNullParameter(passwordEditText, "$passwordEditText");
        Intrinsics.checkNotNullParameter(autoLoginCheckBox, "$autoLoginCheckBox");

        OrganizationLoginPresenter presenter = organizationLoginFragment.getPresenter();
        // getText().toString() snapshots the current text, so edits after the click do not affect
        // this login; empty fields pass through as empty strings with no validation here.
        String loginNameInput = userNameEditText.getText().toString();
        String passwordInput = passwordEditText.getText().toString();
        // The checkbox is read at the same moment as both text fields, so the three values belong
        // to the same click.
        boolean autoLoginEnabled = autoLoginCheckBox.isChecked();

        // These checks match the non-null parameters of the presenter's login and throw if either
        // value is null.
        Intrinsics.checkNotNullParameter(loginNameInput, "userName");
        Intrinsics.checkNotNullParameter(passwordInput, "password");

        // The values go to the presenter unmodified, with no trimming or length checks.
        presenter.login(loginNameInput, passwordInput, autoLoginEnabled);
    }
}
