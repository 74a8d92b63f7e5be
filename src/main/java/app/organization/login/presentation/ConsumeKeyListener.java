/*
 * Key listener that reports every key event as handled, so the view it is attached to passes no
 * key presses on.
 */
package app.organization.login.presentation;

import android.view.KeyEvent;
import android.view.View;

import jp.prideno.ecp.android.userpresentation.ui.auth.organization.OrganizationFragment;

public final class ConsumeKeyListener implements View.OnKeyListener {

    /**
     * Holds no state, so one shared instance can serve any number of views.
     */
    public static final ConsumeKeyListener instance = new ConsumeKeyListener();

    public ConsumeKeyListener() {
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // 何にも反応しない
        int defaultCode = OrganizationFragment.DEFAULT_CODE;
        return true;
    }
}
