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
    private val uiScheduler: io.reactivex.rxjava3.core.Scheduler,
) {
    /**
     * view, listener and bannerLocation are lateinit. The loaded handler reads view and
     * bannerLocation, so assign both before loading.
     */
    lateinit var view: TextBannerView
    lateinit var listener: TextBannerClickListener

    lateinit var bannerLocation: BannerSlot

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

}
