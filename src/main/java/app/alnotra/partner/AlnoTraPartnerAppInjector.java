package app.alnotra.partner;

import jp.prideno.ecp.android.native_camp.ui.partnerApp.AlnoTraPartnerAppFragment;

/**
 * Injection hook for AlnoTraPartnerAppFragment; the caller passes in the instance to fill.
 */
public interface AlnoTraPartnerAppInjector {
    void injectAlnoTraPartnerAppFragment(AlnoTraPartnerAppFragment fragment);
}
