/*
 * Key listener that returns false for every key but back, so those keys propagate, and sends back
 * through the fragment's presenter, which either closes its view or has the screen transition
 * finish it.
 */
package app.coaching.registration;

import android.view.KeyEvent;
import android.view.View;
import app.binding.WebViewProgressBaseBinding;
import jp.prideno.ecp.android.userpresentation.ui.coaching.contractUserInfoEdit.CoachingContractUserInfoEditFragment;

public final class BackKeyListener implements View.OnKeyListener {

    public final CoachingContractUserInfoEditFragment fragment;
    public final WebViewProgressBaseBinding binding;

    public BackKeyListener(CoachingContractUserInfoEditFragment fragment, WebViewProgressBaseBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        CoachingContractUserInfoEditFragment fragment = this.fragment;
        WebViewProgressBaseBinding binding = this.binding;
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Only the release acts; the press is consumed without acting.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }

        RegistrationPresenter controller = fragment.getPresenter();
        // The branch follows the web view's own back history: with history the presenter's view is
        // closed, without it the screen transition finishes that view; either way the key counts
        // as handled.
        if (binding.webView.canGoBack()) {
            controller.getView().close();
        } else {
            controller.getScreenTransition().finish(controller.getView());
        }
        return true;
    }

}
