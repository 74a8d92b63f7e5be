/*
 * Declares the hook that fills a RestoreFragment's dependencies.
 */
package app.payment.restore;

import jp.prideno.ecp.android.payment.ui.restore.RestoreFragment;

public interface RestoreFragmentInjector {

    void injectFragment(RestoreFragment fragment);
}
