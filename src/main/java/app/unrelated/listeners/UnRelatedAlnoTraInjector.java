package app.unrelated.listeners;

import jp.prideno.ecp.android.native_camp.ui.unRelatedAlnoTra.UnRelatedAlnoTraFragment;

/**
 * Injection hook for UnRelatedAlnoTraFragment; the caller passes in the instance to fill.
 */
public interface UnRelatedAlnoTraInjector {
    void injectUnRelatedAlnoTraFragment(UnRelatedAlnoTraFragment unRelatedAlnoTraFragment);
}
