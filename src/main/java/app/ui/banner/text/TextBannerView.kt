/*
 * Display contract for a text banner: show a given model, or hide it.
 */
package app.ui.banner.text

import app.ui.base2.ActivityContextProvider

interface TextBannerView : ActivityContextProvider {
    fun showBanner(viewModel: TextBannerViewModel)
    fun hideBanner()
}
