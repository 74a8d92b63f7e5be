/*
 * Maps a loaded banner list to image banner models, skipping anything that is not a LinkBanner. It
 * passes the whole list, even an empty one, to the presenter's view.
 */
package app.ui.click.banner

import app.banner.model.LinkBanner

private class ImageBannersLoadedHandler(
    private val presenter: ImageBannerPresenter,
) : (List<*>) -> Unit {
    override fun invoke(banners: List<*>) {
        val viewModels = banners
            .filterIsInstance<LinkBanner>()
            .map {
                ImageBannerViewModel(
                    bannerId = it.id,
                    imageUrl = it.imageUrl,
                    linkUrl = it.linkUrl
                )
            }

        presenter.view.showBanners(viewModels)
    }
}
