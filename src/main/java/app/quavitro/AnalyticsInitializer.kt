package app.quavitro

import android.app.Application
import com.adobe.mobile.Analytics
import com.adobe.mobile.Config
import java.util.UUID

class AnalyticsInitializer(application: Application) {

    init {
        Config.setContext(application)
        // When Analytics.getTrackingIdentifier() is null or empty, a new random UUID is used on each construction.
        val userIdentifier = if (Analytics.getTrackingIdentifier().isNullOrEmpty()) {
            UUID.randomUUID().toString()
    } else {
            Analytics.getTrackingIdentifier()
        }
        Config.setUserIdentifier(userIdentifier)
        Config.setDebugLogging(false)
    }
}
