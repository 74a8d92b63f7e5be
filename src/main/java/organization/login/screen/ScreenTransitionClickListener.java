/*
 * Click handler that asks the organization login presenter's screen transition to show the notice
 * screen, passing the presenter's view.
 */
package organization.login.screen;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.OrganizationLoginFragment;

public final class ScreenTransitionClickListener implements View.OnClickListener {

    public final OrganizationLoginFragment fragment;

    public ScreenTransitionClickListener(OrganizationLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        OrganizationLoginFragment organizationLoginFragment = this.fragment;

        int requestCode = OrganizationLoginFragment.requestCode;

        Intrinsics.checkNotNullParameter(organizationLoginFragment, "this$0");

        OrganizationLoginPresenter presenter = organizationLoginFragment.getPresenter();
        // Both the screen transition and the view must be set on the presenter before a click; the
        // transition is checked first, so if both are missing the exception names
        // screenTransition.
        ScreenTransition screenTransition = presenter.screenTransition;
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        OrganizationLoginView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // Nothing is shown unless both checks pass.
        screenTransition.showNoticeScreen(view);
    }
}
