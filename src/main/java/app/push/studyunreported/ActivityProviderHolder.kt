package app.push.studyunreported

import android.app.Application
import app.flavor.ActivityTarget

class ActivityProviderHolder(
    application: Application,
    val activityProvider: ActivityTarget,
) {
    /**
     * The listener; the service sets it right after injection, before any read.
     */
    lateinit var screenTransition: StudyCallback
}
