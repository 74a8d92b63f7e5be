package app.push.retention

import android.app.Application
import app.flavor.ActivityTarget

class RetentionHolder(
    val application: Application,
    val activityProvider: ActivityTarget,
) {
    /**
     * Mutable and nullable; null means no listener is attached.
     */
    var callback: RetentionCallback? = null
}
