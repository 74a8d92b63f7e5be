package app.alnotra.banner;

import jp.prideno.ecp.android.native_camp.ui.benner.AlnoTraBannerFragment;

/**
 * Injection hook for AlnoTraBannerFragment; the caller passes in the instance to fill.
 */
public interface AlnoTraBannerInjector {
    void injectAlnoTraBannerFragment(AlnoTraBannerFragment fragment);
}
