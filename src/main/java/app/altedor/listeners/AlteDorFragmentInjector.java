package app.altedor.listeners;

import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorFragment;

/**
 * Injection hook for AlteDorFragment; the caller passes in the instance to fill.
 */
public interface AlteDorFragmentInjector {
    void injectAlteDorFragment(AlteDorFragment alteDorFragment);
}
