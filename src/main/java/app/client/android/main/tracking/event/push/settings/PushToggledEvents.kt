/*
 * Analytics events for the push settings switches. Each subclass fixes the type string, and all of
 * them share one event name and a Bundle holding the type and the new on or off state.
 */
package app.client.android.main.tracking.event.push.settings

import android.os.Bundle
import app.analytics.event.AnalyticsEvent

/** A push switch on the push settings screen was turned on or off. */
sealed class PushToggledEvent(type: String, enabled: Boolean) : AnalyticsEvent() {
    override val eventName: String = "push_settings_toggled"
    /**
     * The Bundle is built once, at construction, so each event carries the state it was created
     * with.
     */
    override val params: Bundle = Bundle().apply {
        putString("type", type)
        putBoolean("enabled", enabled)
    }
}

class ServicePushToggledEvent(enabled: Boolean) : PushToggledEvent("Service", enabled)

class CafePushToggledEvent(enabled: Boolean) : PushToggledEvent("Cafe", enabled)

class QuizPushToggledEvent(enabled: Boolean) : PushToggledEvent("Quiz", enabled)
