package app.ui.click.banner

import app.analytics2.AnalyticsTracker
import app.banner.model.BannerSlot
import app.home.banner.domain.BannerListProvider

internal class ImageBannerPresenter(
    private val getRemoteConfigBannerUseCase: BannerListProvider,
    private val tracker: AnalyticsTracker,
    private val uiScheduler: b1.a.i.b.r,
) {
    /**
     * view, listener and bannerLocation are lateinit. Reading any of them before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: ImageBannerView
    lateinit var listener: ImageBannerClickListener

    lateinit var bannerLocation: BannerSlot

    private val disposables = b1.a.i.c.a()

}
