/*
 * A singleton analytics event with a fixed name. Its single empty Bundle is built once and shared
 * by every reference to the object.
 */
package app.analytics.event

import android.os.Bundle
import androidx.core.os.bundleOf

object LoginTopClickedEvent : AnalyticsEvent() {
    override val eventName = "clicked_login_from_download_top"
    override val params: Bundle = bundleOf()
}
