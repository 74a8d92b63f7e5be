/*
 * A singleton analytics event with a fixed name. Its empty Bundle is created once and shared
 * across every reference to the object.
 */
package app.analytics.event

import android.os.Bundle
import androidx.core.os.bundleOf

object PurchaseClickedEvent : AnalyticsEvent() {
    override val eventName = "clicked_purchase_from_drawer_menu"
    override val params: Bundle = bundleOf()
}
