package app.ads.identifier

import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdIdCallback(private val owner: AnalyticsInitializer) : (AdvertisingIdClient.Info) -> Unit {
  override fun invoke(p1: AdvertisingIdClient.Info) {
    // When the user limits ad tracking, the id is cleared rather than kept.
    owner.advertisingId = if (p1.isLimitAdTrackingEnabled) null else p1.id
  }
}
