package app.altedor.listeners;

import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorActivity;

/**
 * Cast target of generatedComponent() in AlteDorActivityInjector, which uses it to inject
 * the activity.
 */
public interface AlteDorActivityInjectorComponent {
    void injectAlteDorActivity(AlteDorActivity alteDorActivity);
}
