package app.push.studyunreported

import android.app.Application
import app.flavor.ActivityTarget

class ActivityProviderHolder(
    application: Application,
    val activityProvider: ActivityTarget,
) {
    /**
     * Mutable and nullable; null means no listener is attached.
     */
    var callback: StudyCallback? = null
}
