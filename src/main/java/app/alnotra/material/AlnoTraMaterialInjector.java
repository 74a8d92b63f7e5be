package app.alnotra.material;

import jp.prideno.ecp.android.native_camp.ui.material.AlnoTraMaterialFragment;

/**
 * Injection hook for AlnoTraMaterialFragment; the caller passes in the instance to fill.
 */
public interface AlnoTraMaterialInjector {
    void injectAlnoTraMaterialFragment(AlnoTraMaterialFragment alnoTraMaterialFragment);
}
