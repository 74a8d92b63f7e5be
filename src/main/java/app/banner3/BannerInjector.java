/*
 * Declares the single hook that fills a BannerFragment's dependencies.
 */
package app.banner3;

import jp.prideno.ecp.android.payment.ui.banner.BannerFragment;

public interface BannerInjector {

    void injectBannerFragment(BannerFragment fragment);
}
