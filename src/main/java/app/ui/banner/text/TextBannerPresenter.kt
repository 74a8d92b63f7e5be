package app.ui.banner.text

import app.analytics2.AnalyticsTracker
import app.banner.model.BannerSlot
import app.home.banner.domain.BannerListProvider
import app.home.banner.hide.HideBannerIdRepositoryHolder
import app.home.banner.hide.HideBannerIdRepositoryOwner

internal class TextBannerPresenter(
    private val getRemoteConfigBannerUseCase: BannerListProvider,
    private val storeHideRemoteConfigBannerIdUseCase: HideBannerIdRepositoryHolder,
    private val checkHideRemoteConfigBannerIdUseCase: HideBannerIdRepositoryOwner,
    private val tracker: AnalyticsTracker,
    private val uiScheduler: b1.a.i.b.r,
) {
    /**
     * view, listener and bannerLocation are lateinit. The loaded handler reads view and
     * bannerLocation, so assign both before loading.
     */
    lateinit var view: TextBannerView
    lateinit var listener: TextBannerClickListener

    lateinit var bannerLocation: BannerSlot

    private val disposables = b1.a.i.c.a()

}
