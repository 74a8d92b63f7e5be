/*
 * Sets the tracker contract used for analytics. It covers user ID and user properties, session
 * start, stored preference lookup, and logging of events, screens, errors and exceptions, plus
 * flushing. It also has per-activity hooks, which ActivityTrackingCallbacks calls on create,
 * start, pause and resume, and clear, which it calls after the last activity is destroyed.
 */
package app.analytics2

import android.app.Activity
import app.analytics.event.AnalyticsEvent
import app.push2.PushSettingsType

interface AnalyticsTracker {
    fun setUserProperties(properties: Map<String, Any?>)
    fun startSession()
    fun getPreference(name: String): String
    fun trackActivity(activity: Activity)
    fun clear()
    fun setUserId(userId: String)
    fun startTrackingActivity(activity: Activity)
    fun logEvent2(event: PushSettingsType)
    fun logEventType(eventType: AnalyticsEvent)
    fun logError(eventName: String, channelId: String?, message: String?)
    fun logScreen(screen: String)
    fun logEventWithParams(eventName: String, map: Map<String, Any?>)
    fun flush()
    fun logException(e: Throwable, params: List<String>)
    fun logCustomEvent(eventName: String, callPreparationId: String?, coachId: String?, accessToken: String?, message: String?)
    fun onActivityStarted(activity: Activity)
    fun onActivityPaused(activity: Activity)
    fun onActivityResumed(activity: Activity)
}
