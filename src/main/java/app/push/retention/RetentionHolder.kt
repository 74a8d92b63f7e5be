package app.push.retention

import android.app.Application
import app.flavor.ActivityTarget

class RetentionHolder(
    val application: Application,
    val activityProvider: ActivityTarget,
) {
    /**
     * The listener; the service sets it right after injection, before any read.
     */
    lateinit var screenTransition: RetentionCallback
}
