/*
 * Reports the current connection type from the owner's connectivity manager.
 */
package app.network;

import app.network2.NetworkType;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class NetworkTypeCallable implements Callable<NetworkType> {
    public final NetworkTypeProvider outer;

    @Override
    public final NetworkType call() {
        NetworkTypeProvider outer = this.outer;
        Intrinsics.checkNotNullParameter(outer, "this$0");
        // No active network gives NO_CONNECTED, a metered one METERED, and any other active
        // network WIFI, even when that network is not Wi-Fi.
        return outer.getConnectivityManager().getActiveNetwork() == null ? NetworkType.NO_CONNECTED
                : outer.getConnectivityManager().isActiveNetworkMetered() ? NetworkType.METERED : NetworkType.WIFI;
    }
    public NetworkTypeCallable(NetworkTypeProvider networkTypeProvider) {
        this.outer = networkTypeProvider;
    }
}
