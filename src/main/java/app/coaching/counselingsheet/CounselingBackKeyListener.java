/*
 * Handles the hardware back key on the counseling sheet screen, choosing between closing the
 * presenter's view and finishing it through the screen transition. On each back event it reads the
 * fragment's presenter and asks the WebView binding whether the WebView has history. Keys other
 * than back pass through unconsumed, so other listeners and default handling still see them.
 */
package app.coaching.counselingsheet;

import android.view.KeyEvent;
import android.view.View;

import app.binding.WebViewBaseBinding;

import jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.CounselingSheetFragment;

public final class CounselingBackKeyListener implements View.OnKeyListener {
    public final CounselingSheetFragment fragment;
    public final WebViewBaseBinding screen;

    public CounselingBackKeyListener(CounselingSheetFragment fragment, WebViewBaseBinding screen) {
        this.fragment = fragment;
        this.screen = screen;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean backPressedConsumed;
        // Any back event is consumed here, but only the release acts on it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CounselingSheetPresenter presenter = fragment.getPresenter();
            if (event.getAction() != KeyEvent.ACTION_UP) {
                // The press is consumed without acting; the release acts.
            } else if (screen.webView.canGoBack()) {
                // When the WebView has history, the view is closed instead of stepping the WebView
                // back.
                presenter.getView().close();
            } else {
                // With no WebView history, the screen transition finishes the presenter's view.
                presenter.getScreenTransition().finish(presenter.getView());
            }
            backPressedConsumed = true;
        } else {
            // Returning false leaves every non-back key to the system.
            backPressedConsumed = false;
        }
        return backPressedConsumed;
    }
}
