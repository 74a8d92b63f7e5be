/*
 * Receives a text banner click along with its view, tracker and target uri.
 */
package app.ui.banner.text

import app.analytics2.AnalyticsTracker

interface TextBannerClickListener {
    fun onBannerClicked(
        bannerView: TextBannerView,
        tracker: AnalyticsTracker,
        uri: String,
    )
}
