/*
 * Loads a slot's banners, shows every LinkBanner among them as an image banner model, and forwards
 * clicks to the listener with the banner's link. onAttach must run first, because onLoad and
 * onClick read the lateinit view, listener and slot.
 */
package app.ui.click.banner

import app.analytics2.AnalyticsTracker
import app.banner.model.BannerSlot
import app.banner.model.LinkBanner
import app.domain.banner.RemoteConfigBannerProvider
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class ImageBannerPresenter(
    private val getRemoteConfigBannerUseCase: RemoteConfigBannerProvider,
    private val tracker: AnalyticsTracker,
    private val uiScheduler: io.reactivex.rxjava3.core.Scheduler,
) {
    lateinit var view: ImageBannerView
    lateinit var listener: ImageBannerClickListener

    lateinit var bannerLocation: BannerSlot

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    fun onAttach(view: ImageBannerView, listener: ImageBannerClickListener, bannerLocation: BannerSlot) {
        this.view = view
        this.listener = listener
        this.bannerLocation = bannerLocation
    }

    fun onLoad() {
        // Results are moved to uiScheduler before the view is touched. The subscription is kept in
        // disposables so that onDetach can dispose it.
        getRemoteConfigBannerUseCase.findBanners(bannerLocation)
            .observeOn(uiScheduler)
            .subscribeBy(onError = {}, onSuccess = { banners ->
                view.showBanners(banners.filterIsInstance<LinkBanner>().map {
                    ImageBannerViewModel(bannerId = it.id, imageUrl = it.imageUrl, linkUrl = it.linkUrl)
                })
            })
            .addTo(disposables)
    }

    fun onClick(viewModel: ImageBannerViewModel) {
        // Sends the presenter's own view and tracker together with the clicked banner's link URL.
        listener.onBannerClicked(view, tracker, viewModel.linkUrl)
    }

    fun onDetach() {
        disposables.clear()
    }
}
