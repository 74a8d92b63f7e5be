/*
 * Stores the fetched advertising id on the initializer, or null when the user limits ad tracking.
 */
package app.ads.identifier

import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdIdCallback(private val owner: AnalyticsInitializer) : (AdvertisingIdClient.Info) -> Unit {
  override fun invoke(info: AdvertisingIdClient.Info) {
    owner.advertisingId = if (info.isLimitAdTrackingEnabled) null else info.id
  }
}
