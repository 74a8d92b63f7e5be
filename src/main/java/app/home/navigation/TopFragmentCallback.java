/*
 * Callback interface through which a ready TopFragment instance is handed to an implementer.
 */
package app.home.navigation;

import jp.prideno.ecp.android.ui.top.TopFragment;

public interface TopFragmentCallback {
    void onFragmentReady(TopFragment fragment);
}
