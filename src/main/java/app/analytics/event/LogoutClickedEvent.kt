/*
 * A singleton analytics event with a fixed name. Its empty parameter Bundle is created once and
 * reused at every reference.
 */
package app.analytics.event

import android.os.Bundle
import androidx.core.os.bundleOf

object LogoutClickedEvent : AnalyticsEvent() {
    override val eventName = "clicked_logout_from_paid_member"
    override val params: Bundle = bundleOf()
}
