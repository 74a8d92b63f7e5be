/*
 * Receives an image banner click along with its view, tracker and target uri.
 */
package app.ui.click.banner

import app.analytics2.AnalyticsTracker

interface ImageBannerClickListener {
    fun onBannerClicked(
        bannerView: ImageBannerView,
        tracker: AnalyticsTracker,
        uri: String,
    )
}
