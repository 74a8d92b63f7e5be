/*
 * Fetches the device's advertising ID info from Google Play services, using the context held by
 * the given AnalyticsInitializer. The lookup runs only when call is invoked, so the caller decides
 * which thread it runs on.
 */
package app.ads.identifier;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * 広告IDの取得処理。
 */
public final class AdvertisingIdCallable implements Callable<AdvertisingIdClient.Info> {

    public final AnalyticsInitializer initializer;

    public AdvertisingIdCallable(AnalyticsInitializer analyticsInitializer) {
        this.initializer = analyticsInitializer;
    }

    @Override
    public final AdvertisingIdClient.Info call() throws GooglePlayServicesNotAvailableException, com.google.android.gms.common.GooglePlayServicesRepairableException, IOException {
        AnalyticsInitializer initializer = this.initializer;
        Intrinsics.checkNotNullParameter(initializer, "this$0");
        // This call blocks. It throws if Play services are missing or need repair, or if the
        // lookup fails with an I/O error.
        return AdvertisingIdClient.getAdvertisingIdInfo(initializer.getContext());
    }
}
