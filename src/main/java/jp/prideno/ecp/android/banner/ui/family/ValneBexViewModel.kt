/*
 * Builds the banner list for the current app flavor and the user's permissions, and turns banner
 * taps into one-shot navigation events. refreshAll runs on ON_CREATE once the fragment registers
 * this as an observer. For Student and FourSkills it stops early and hides progress. For the other
 * flavors it reads the user profile with the cache policy and posts the resulting list to banners.
 * The Rx subscription is kept in compositeDisposable, and onCleared clears it so it does not
 * outlive the view model. The fragment fills in isInstalled on each item before display, and
 * onSelectBanner relies on that flag to choose which event to post.
 */
package jp.prideno.ecp.android.banner.ui.family

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.home.banner.BannerProviderDependencies
import app.valnebex.ValneBexId
import app.valnebex.ValneBexItem
import app.valnebex.createBizItem
import app.valnebex.createEgsItem
import app.valnebex.createEverydayItem
import app.valnebex.createToeicItem
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.model.exam.AppFlavor
import app.flavor.ModelProvider
import app.cache.CachePolicy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.studysapurienglish.everyday.R

data class ValneBexViewModel(
        private val getUserProfileUseCase: BannerProviderDependencies, private val appFlavorProvider: ModelProvider
) : BaseLdViewModel() {
    /**
     * Holds the profile subscription made in refreshAll.
     */
    private val compositeDisposable = CompositeDisposable()
    val banners = MutableLiveData<List<ValneBexItem>>()
    // NOTE: Emits banners that are already installed in the device; secondaryBannerEvent emits the others.
    val primaryBannerEvent = SingleLiveEvent<ValneBexItem>()
    val secondaryBannerEvent = SingleLiveEvent<ValneBexItem>()
    /**
     * Starts GONE; refreshAll posts VISIBLE once the profile request is subscribed.
     */
    val progressVisibility2 = MutableLiveData(View.GONE)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // The `when` is exhaustive over AppFlavor, so adding a flavor forces a decision here.
        when (appFlavorProvider.get()) {
            AppFlavor.TOEIC,
            AppFlavor.Everyday -> Unit
            AppFlavor.Biz -> Unit
            // Early return: these flavors never request the profile and never get banners.
            AppFlavor.Student -> return progressVisibility2.postValue(View.GONE)
            AppFlavor.FourSkills -> return progressVisibility2.postValue(View.GONE)
        }
        // Errors are posted to the shared events LiveData, which the fragment shows through
        // ErrorDialogs.
        getUserProfileUseCase.userLocalClient.getUserProfile(CachePolicy.UseCache).subscribeBy(
                onError = {
                    events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it)))
                },
                onSuccess = {
                    val appFlavor = appFlavorProvider.get()
                    var banners: List<ValneBexItem>
                    if (it.hasOrganizationPermissionForFlavor(appFlavor)) {
                        banners = listOf(createEgsItem(appFlavor))
                    } else {
                        // Each flavor lists the other two products, for example Biz shows Everyday
                        // and TOEIC.
                        banners = when (appFlavor) {
                            AppFlavor.Student -> emptyList()
                            AppFlavor.Biz -> listOf(createEverydayItem(appFlavor),
                                                           createToeicItem(appFlavor))
                            AppFlavor.FourSkills -> emptyList()
                            AppFlavor.TOEIC -> listOf(createEverydayItem(appFlavor),
                                                      createBizItem(appFlavor))
                            AppFlavor.Everyday -> listOf(createToeicItem(appFlavor),
                                                         createBizItem(appFlavor))
                        }
                        // Premium users get an extra banner in front, e.g. TOEIC without
                        // organization permission but with premium gives [egs, Everyday, Biz].
                        if (it.hasPremiumPermissionForFlavor(appFlavor)) {
                            val egsBanner = run {
                                val id = ValneBexId(1.toString())
                                // The link differs per flavor; Student and FourSkills throw here
                                // inside onSuccess.
                                val url = when (appFlavor) {
                                    AppFlavor.Everyday -> "https://go.onelink.me/BdVd/485f1f75"
                                    AppFlavor.Student -> throw IllegalArgumentException("Not supported what")
                                    AppFlavor.TOEIC -> "https://go.onelink.me/BdVd/94cd0d4f"
                                    AppFlavor.Biz -> "https://go.onelink.me/BdVd/506f547e"
                                    AppFlavor.FourSkills -> throw IllegalArgumentException("Not supported what")
                                }
                                ValneBexItem(
                                        id = id,
                                        titleResId = R.string.banner__egs_title,
                                        descriptionResId = R.string.banner__egs_description,
                                        labelVisibility = View.VISIBLE,
                                        isInstalled = false,
                                        iconRes = R.drawable.ico_egs,
                                        packageName = "jp.prideno.android",
                                        url = url
                                )
                            }
                            // Prepending keeps this banner first in the list.
                            banners = listOf(egsBanner) + banners
                        }
                    }
                    this.banners.postValue(banners)
                }
        ).addTo(this.compositeDisposable)
        // Posted right after subscribing, so the fetch may still be running.
        progressVisibility2.postValue(View.VISIBLE)
    }

    override fun onCleared() {
        // clear() disposes the pending profile request so its callbacks cannot post after the view
        // model is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Example: an item whose package the fragment found enabled posts primaryBannerEvent; a
     * missing or disabled one posts secondaryBannerEvent.
     */
    fun onSelectBanner(item: ValneBexItem) {
        if (item.isInstalled) {
            primaryBannerEvent.postValue(item)
        } else {
            secondaryBannerEvent.postValue(item)
        }
    }
}
