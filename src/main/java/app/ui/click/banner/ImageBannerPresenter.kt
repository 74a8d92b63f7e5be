package app.ui.click.banner

import app.analytics2.AnalyticsTracker
import app.banner.model.BannerSlot
import app.home.banner.domain.BannerListProvider

internal class ImageBannerPresenter(
    private val getRemoteConfigBannerUseCase: BannerListProvider,
    private val tracker: AnalyticsTracker,
    private val uiScheduler: io.reactivex.rxjava3.core.Scheduler,
) {
    /**
     * view, listener and bannerLocation are lateinit. Reading any of them before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: ImageBannerView
    lateinit var listener: ImageBannerClickListener

    lateinit var bannerLocation: BannerSlot

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

}
