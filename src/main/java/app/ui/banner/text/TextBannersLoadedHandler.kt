/*
 * Turns a loaded banner list into text banner models tagged with the presenter's current slot, and
 * shows only the first. Entries that are not TextBanner are skipped. An empty result shows
 * nothing.
 */
package app.ui.banner.text

import app.banner.model.TextBanner

private class TextBannersLoadedHandler(
    private val presenter: TextBannerPresenter,
) : (List<*>) -> Unit {
    override fun invoke(banners: List<*>) {
        val viewModels = banners
            .filterIsInstance<TextBanner>()
            .map {
                TextBannerViewModel(
                    bannerId = it.id,
                    text = it.text,
                    linkUrl = it.linkUrl,
                    bannerLocation = presenter.bannerLocation
                )
            }

        viewModels.firstOrNull()?.let {
            presenter.view.showBanner(it)
        }
    }
}
