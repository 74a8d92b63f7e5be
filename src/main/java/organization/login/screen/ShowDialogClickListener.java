/*
 * Click handler that clears the organization login form's inputs through the presenter's view.
 */
package organization.login.screen;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.OrganizationLoginFragment;

public final class ShowDialogClickListener implements View.OnClickListener {

    public final OrganizationLoginFragment fragment;

    public ShowDialogClickListener(OrganizationLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        OrganizationLoginFragment organizationLoginFragment = this.fragment;

        int requestCode = OrganizationLoginFragment.requestCode;

        Intrinsics.checkNotNullParameter(organizationLoginFragment, "this$0");

        OrganizationLoginPresenter presenter = organizationLoginFragment.getPresenter();
        // The view is taken from the presenter at click time; if it has not been set, an
        // uninitialized-property exception is thrown and nothing is cleared.
        OrganizationLoginView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.clearInputs();
    }
}
