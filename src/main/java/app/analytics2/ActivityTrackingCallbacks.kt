/*
 * Forwards activity lifecycle events to an analytics tracker. Pause, start and resume pass
 * straight through, and creation registers the activity with the tracker. A count of live
 * activities clears the tracker whenever the last one is destroyed. Stop and save-state events are
 * received but do nothing.
 */
package app.analytics2

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * アクティビティのライフサイクルをトラッカーに通知する
 */
class ActivityTrackingCallbacks(private val tracker: AnalyticsTracker) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Rises on each create and falls on each destroy. Clear runs every time the count returns to
     * zero, for example going from 1 to 0 when the only open activity is destroyed.
     */
    private var activityCount = 0

    override fun onActivityPaused(activity: Activity) = tracker.onActivityPaused(activity)

    override fun onActivityStarted(activity: Activity) = tracker.onActivityStarted(activity)

    override fun onActivityResumed(activity: Activity) = tracker.onActivityResumed(activity)

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityCount += 1
        tracker.trackActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityCount -= 1
        // 全てのアクティビティが破棄されたらトラッカーをクリアする
        if (activityCount == 0) {
            tracker.clear()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
