/*
 * Declares the entry point the activity's generated component is cast to, so that inject can be
 * called on a TopActivity.
 */
package app.ui.top;

import jp.prideno.ecp.android.ui.TopActivity;

public interface TopActivityInjector {
    void inject(TopActivity topActivity);
}
