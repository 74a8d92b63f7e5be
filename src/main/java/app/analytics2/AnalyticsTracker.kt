package app.analytics2

import android.app.Activity
import app.analytics.event.AnalyticsEvent
import app.push2.PushSettingsType

/**
 * ActivityTrackingCallbacks forwards lifecycle events to this tracker and calls clear whenever its
 * live activity count drops back to zero.
 */
interface AnalyticsTracker {
    fun setUserProperties(properties: Map<String, Any>)
    fun startSession()
    fun getPreference(name: String): String
    fun trackActivity(activity: Activity)
    fun clear()
    fun setUserId(userId: String)
    fun startTrackingActivity(activity: Activity)
    fun logPushSettings(event: PushSettingsType)
    fun logEventType(eventType: AnalyticsEvent)
    fun logEvent(eventName: String, key: String, value: String)
    fun logScreen(screen: String)
    fun logCustomEvent(event: String, params: MutableMap<String, Any>)
    fun flush()
    fun logException(e: Throwable, params: List<String>)
    fun logEventValues(eventName: String, first: String, second: String, third: String, fourth: String)
    fun onActivityStarted(activity: Activity)
    fun onActivityPaused(activity: Activity)
    fun onActivityResumed(activity: Activity)
}
