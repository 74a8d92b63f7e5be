/*
 * Handles the back key for a simple web-view fragment. Other keys are left to normal handling. On
 * key release it calls showError on the presenter's view when the web view has history; otherwise
 * it passes that view to the presenter's router. The back event is consumed in both cases.
 */
package app.webview.auth;

import android.view.KeyEvent;
import android.view.View;

import app.webview.binding.WebViewBindingBase;

import jp.prideno.ecp.android.webview.ui.SimpleWebViewFragment;

public final class WebViewKeyListener implements View.OnKeyListener {
    public final SimpleWebViewFragment fragment;
    public final WebViewBindingBase binding;

    public WebViewKeyListener(SimpleWebViewFragment fragment, WebViewBindingBase binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        SimpleWebViewFragment fragment = this.fragment;
        WebViewBindingBase binding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Returning false lets other key handlers and the default processing receive keys other
        // than back.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        } else if (event.getAction() != KeyEvent.ACTION_UP) {
            // Only the release acts; the press is consumed without acting.
            return true;
        } else {
            WebViewPresenter presenter = fragment.getPresenter();
            // canGoBack is true only when the web view has an earlier page in its history.
            if (binding.webView.canGoBack()) {
                presenter.getView().showError();
            } else {
                WebViewPresenterComponent screenTransition = presenter.router;
                // router is a late-initialized value; if it was never set,
                // throwUninitializedPropertyAccessException throws here, before any transition.
                if (screenTransition == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                    throw null;
                }

                screenTransition.injectPresenter(presenter.getView());
            }

            return true;
        }
    }
}
