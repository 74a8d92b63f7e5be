/*
 * Counts resume and pause callbacks across all activities and remembers the class of the last
 * resumed one. Foreground state and marker visibility are both read from these, so nothing changes
 * until the instance is registered as lifecycle callbacks.
 */
package analytics.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common.marker.Marker
import app.flavor.ActivityTarget

/**
 * Top Activity を記録する Activity.LifecycleCallbacks
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks, ActivityTarget {

    /**
     * The difference resumedCount minus pausedCount is the number of resumed, not yet paused
     * activities. For example, 3 resumes and 2 pauses give 1, so isEnabled is true.
     */
    private var resumedCount = 0
    private var pausedCount = 0
    /**
     * Never cleared on pause, so it still holds the last resumed class after the app leaves the
     * foreground.
     */
    private var activityClass: Class<out Activity>? = null

    /**
     * @see [Application.ActivityLifecycleCallbacks]
     */
    override fun onActivityPaused(activity: Activity) {
        ++pausedCount
    }

    /**
     * @see [Application.ActivityLifecycleCallbacks]
     */
    override fun onActivityResumed(activity: Activity) {
        ++resumedCount
        activityClass = activity.javaClass
    }

    // unused

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun getActivityClass() = activityClass

    /**
     * アプリがフォアグランドならば true を返します
     */
    override fun isEnabled() = resumedCount > pausedCount

    /**
     * True only if the last resumed class is Marker or a subtype, and false before any resume.
     */
    override fun isVisible() = activityClass?.let { Marker::class.java.isAssignableFrom(it) } ?: false
}
