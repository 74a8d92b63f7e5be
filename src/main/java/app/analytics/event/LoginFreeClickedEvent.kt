/*
 * A singleton analytics event with a fixed name. Its empty Bundle is created once and reused
 * wherever the object is referenced.
 */
package app.analytics.event

import android.os.Bundle
import androidx.core.os.bundleOf

object LoginFreeClickedEvent : AnalyticsEvent() {
    override val eventName = "clicked_login_from_download_free"
    override val params: Bundle = bundleOf()
}
