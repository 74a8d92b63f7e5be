/*
 * Listener that injects a Hilt_AlteDorActivity's dependencies when its context becomes available,
 * by casting its generated component to AlteDorActivityInjectorComponent.
 */
package app.altedor.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.prideno.ecp.android.native_camp.ui.alteDor.Hilt_AlteDorActivity;
import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorActivity;

public class AlteDorActivityInjector implements OnContextAvailableListener {
    public final Hilt_AlteDorActivity activity;

    public AlteDorActivityInjector(Hilt_AlteDorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // generatedComponent() must implement AlteDorActivityInjectorComponent, or the cast
        // throws.
        Hilt_AlteDorActivity activity = this.activity;
        // The injected flag is set before injecting, so repeat context callbacks are no-ops and
        // injection runs at most once per activity. The cast to AlteDorActivity throws if the
        // instance is not one.
        if (!activity.injected) {
            activity.injected = true;
            ((AlteDorActivityInjectorComponent) activity.generatedComponent()).injectAlteDorActivity((AlteDorActivity) activity);
        }
    }
}
