/*
 * A singleton analytics event with a fixed name. Its single empty parameter Bundle is built once
 * and reused at every reference.
 */
package app.analytics.event

import android.os.Bundle
import androidx.core.os.bundleOf

object RegisterClickedEvent : AnalyticsEvent() {
    override val eventName = "clicked_register_from_drawer_menu"
    override val params: Bundle = bundleOf()
}
