/*
 * A singleton analytics event with a fixed name. Its one empty Bundle instance is built once and
 * reused wherever the object is used.
 */
package app.analytics.event

import android.os.Bundle
import androidx.core.os.bundleOf

object PaidMemberClickedEvent : AnalyticsEvent() {
    override val eventName = "clicked_paid_member_from_drawer_menu"
    override val params: Bundle = bundleOf()
}
