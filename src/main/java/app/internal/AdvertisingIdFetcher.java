/*
 * Looks up the device's advertising ID and stores it in ReproConfig.userId, holding the
 * ReproConfig class lock while it writes. If ad tracking is limited or the lookup throws, the
 * event is logged and the empty starting id is stored instead. Each run therefore overwrites any
 * id stored by an earlier run.
 */
package app.internal;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.Objects;

public final class AdvertisingIdFetcher implements Runnable {
    public final Context context;
    public final AAIDExecutors.Callback callback;

    public AdvertisingIdFetcher(Context context, AAIDExecutors.Callback callback)
    {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Starts empty so that every early exit below still stores a defined value.
        String id = "";
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (advertisingIdInfo.isLimitAdTrackingEnabled()) {
                DebugLog.debug("AAID is disabled");
            } else {
                id = advertisingIdInfo.getId();
            }
        } catch (GooglePlayServicesNotAvailableException e) {
            DebugLog.debug(e.getLocalizedMessage());
        } catch (GooglePlayServicesRepairableException e2) {
            DebugLog.debug(e2.getLocalizedMessage());
        } catch (IOException e3) {
            DebugLog.debug(e3.getLocalizedMessage());
        } catch (IllegalStateException e4) {
            DebugLog.debug(e4.getLocalizedMessage());
        } catch (Exception e) {
            DebugLog.error(e.getLocalizedMessage());
        }
        // The callback must be a non-null NoopCallback; otherwise the cast or the null check
        // throws here, outside the try, and the id is not stored.
        Objects.requireNonNull((NoopCallback) callback);
        DebugLog.debug("AAID: " + id);
        String str2 = id;
        // Takes the same class lock that other ReproConfig readers can hold, so the new id is
        // published to them as one write.
        synchronized (ReproConfig.class) {
            ReproConfig.userId = str2;
        }
    }
}
