package app.quavitro

import android.net.Uri
import app.user.cache.CoachingInfoCache
import app.flavor.ModelProvider
import com.adobe.mobile.Analytics

class QuaviTroUrlBuilder(
    val userProfileCache: CoachingInfoCache,
    val appFlavorProvider: ModelProvider,
    private val quaviTroConfig: AnalyticsInitializer
) {

    fun buildTrackingUrl(url: String): String {
        return Uri.parse(url).buildUpon().also {
            // appendQueryParameter encodes values and keeps existing parameters; sc_vid takes
            // Analytics.getTrackingIdentifier() at call time, sc_ap is always 1.
            it.appendQueryParameter("sc_vid", Analytics.getTrackingIdentifier())
            it.appendQueryParameter("sc_ap", "1")
        }.build().toString()
    }
}
