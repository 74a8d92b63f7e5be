/*
 * Key listener for the RidLoginFragment's web flow. Keys other than back return false; the back
 * press is swallowed and its release picks the action. If the binding's WebView has history, the
 * login presenter's view hides loading; otherwise the screen transition navigates to login with
 * that view. Every back event returns true.
 */
package app.login.view;

import android.view.KeyEvent;
import android.view.View;

import app.binding.OidcWebFlowLayoutBinding;
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidLoginFragment;

public final class RidLoginBackKeyListener implements View.OnKeyListener {
    public final OidcWebFlowLayoutBinding binding;
    public final RidLoginFragment fragment;

    public RidLoginBackKeyListener(RidLoginFragment fragment, OidcWebFlowLayoutBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean onKey(View view, int code, KeyEvent event) {
        RidLoginFragment this$0 = this.fragment;
        OidcWebFlowLayoutBinding this_apply = this.binding;
        int i = RidLoginFragment.NO_REQUEST_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // only the back key is handled
        if (code != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Only the release of back runs this code; the press is consumed without action.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        LoginPresenter presenter = this$0.getPresenter();
        // The branch follows the WebView's own history. For example, after loading a first page
        // and following one link, canGoBack is true; on the first loaded page it is false, which
        // leads to navigateToLogin.
        if (this_apply.webView.canGoBack()) {
            LoginView loginView = presenter.view;
            if (loginView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            loginView.hideLoading();
        } else {
            // Both fields are checked before navigating; an unset screenTransition or view throws
            // Kotlin's uninitialized-property exception.
            ScreenTransition screenTransition = presenter.screenTransition;
            if (screenTransition == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                throw null;
            }
            LoginView view1 = presenter.view;
            if (view1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            screenTransition.navigateToLogin(view1);
        }
        return true;
    }
}
