/*
 * Display contract that receives the image banner models to show.
 */
package app.ui.click.banner

import app.ui.base2.ActivityContextProvider

interface ImageBannerView : ActivityContextProvider {
    fun showBanners(viewModels: List<ImageBannerViewModel>)
}
