/*
 * Loads the text banners for one slot and shows the first one whose id the user has not hidden.
 * onAttach must run before onLoad, because onLoad reads the lateinit slot and view. onDetach
 * clears the subscriptions that onLoad registered.
 */
package app.ui.banner.text

import app.analytics2.AnalyticsTracker
import app.banner.model.BannerSlot
import app.banner.model.TextBanner
import app.banner.preference.holder.LoadHiddenBannerSingle
import app.domain.banner.RemoteConfigBannerProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.home.banner.hide.HideBannerIdRepositoryHolder
import app.home.banner.hide.HideBannerIdRepositoryOwner

internal class TextBannerPresenter(
    private val getRemoteConfigBannerUseCase: RemoteConfigBannerProvider,
    @JvmField val storeHideRemoteConfigBannerIdUseCase: HideBannerIdRepositoryHolder,
    private val checkHideRemoteConfigBannerIdUseCase: HideBannerIdRepositoryOwner,
    @JvmField val tracker: AnalyticsTracker,
    @JvmField val uiScheduler: io.reactivex.rxjava3.core.Scheduler,
) {
    /**
     * Set by onAttach. Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var view: TextBannerView
    lateinit var listener: TextBannerClickListener

    lateinit var bannerLocation: BannerSlot

    /**
     * Holds onLoad's subscription. clear() disposes it but leaves the container usable, so a later
     * onLoad can add to it again.
     */
    @JvmField val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    fun onAttach(view: TextBannerView, listener: TextBannerClickListener, bannerLocation: BannerSlot) {
        this.view = view
        this.listener = listener
        this.bannerLocation = bannerLocation
    }

    /**
     * Shows the first text banner of the slot whose id the user has not hidden.
     */
    fun onLoad() {
        // concatMapMaybe checks one banner at a time, so the result keeps the provider's order. A
        // hidden banner becomes an empty Maybe and drops out before toList.
        getRemoteConfigBannerUseCase.findBanners(bannerLocation)
            .flattenAsObservable { it }
            .concatMapMaybe { banner ->
                Single.create<Boolean> {
                    // The Single.create emitter is passed as the subscriber, which bridges the
                    // hidden check for this banner id into the Single.
                    LoadHiddenBannerSingle(checkHideRemoteConfigBannerIdUseCase.hideRemoteConfigBannerIdRepository, banner.id)
                        .subscribe(it)
                }.filter { hidden -> !hidden }.map { banner }
            }
            .toList()
            .observeOn(uiScheduler)
            .subscribeBy(onError = {}, onSuccess = { banners ->
                banners.filterIsInstance<TextBanner>().firstOrNull()?.let {
                    // Only the first TextBanner left after filtering is shown. If none remain, the
                    // view is not called at all.
                    view.showBanner(TextBannerViewModel(it.id, it.text, it.linkUrl, bannerLocation))
                }
            })
            .addTo(disposables)
    }

    fun onDetach() {
        disposables.clear()
    }
}
