/*
 * Sets the contract for analytics events: each supplies a name string and a Bundle of parameters.
 */
package app.analytics.event

import android.os.Bundle

abstract class AnalyticsEvent {
    abstract val eventName: String
    abstract val params: Bundle
}
