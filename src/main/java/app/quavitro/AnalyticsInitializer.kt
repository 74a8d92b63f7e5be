package app.quavitro

import android.app.Application
import com.adobe.mobile.StaticMethods
import y0.z.f
import z0.a.a.h
import java.util.UUID

class AnalyticsInitializer(application: Application) {

    init {
        f.V(application)
        // When f.w() is null or empty, a new random UUID is used on each construction.
        val userIdentifier = if (f.w().isNullOrEmpty()) {
            UUID.randomUUID().toString()
    } else {
            f.w()
        }
        StaticMethods.f().execute(h(userIdentifier))
        StaticMethods.d = false
    }
}
