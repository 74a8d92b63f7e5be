package app.premium;

import jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceFragment;

/**
 * Injects dependencies into the given PremiumEntranceFragment before it is used.
 */
public interface EntranceFragmentInjector {

    void injectFragment(PremiumEntranceFragment fragment);
}
