/*
 * Runs the AlteDor screen's logic: callers call setView before anything reads view,
 * screenTransition or from, because those are lateinit and throw until assigned. initialize
 * observes the token on uiScheduler, passing each value to UrlOpener and any error to
 * ErrorConsumer, and keeps the subscription in disposables.
 */
package app.altedor

import app.auth.holder.AuthLocalClientHolder
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.selverix.leaning.LeaningMethodState
import app.selverix.leaning.LeaningMethodStateStore
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

@Suppress("unused")
class AlteDorPresenter(
    val getTokenUseCase: AuthLocalClientHolder,
    val leaningMethodStatePreference: LeaningMethodStateStore,
    val errorHandler: ErrorDialogs,
    val uiScheduler: Scheduler,
    val appFlavorProvider: ModelProvider
) {
    val disposables = CompositeDisposable()

    lateinit var view: AlteDorView
    lateinit var screenTransition: ScreenTransition
    lateinit var from: AlteDorSource

    val source: AlteDorSource
        get() = from

    /**
     * Stores the three collaborators read by navigate, AlteDorBackCallback and LogoutDialogAction;
     * calling it again replaces them.
     */
    fun setView(view: AlteDorView, screenTransition: ScreenTransition, from: AlteDorSource) {
        this.view = view
        this.screenTransition = screenTransition
        this.from = from
    }

    /**
     * Opened from the top prompt, the learning-method page counts as shown. The page URL carries
     * the stored token; an error shows a confirm dialog that closes the screen.
     */
    fun initialize(source: AlteDorSource) {
        if (source == AlteDorSource.Top) {
            leaningMethodStatePreference.setState(LeaningMethodState.SHOWN)
        }
        getTokenUseCase.authLocalClient.observeToken()
            .observeOn(uiScheduler)
            .subscribe(UrlOpener(this), ErrorConsumer(this))
            .addTo(disposables)
    }

    fun navigate() {
        screenTransition.navigateTo(view)
    }

    /**
     * clear() disposes the live subscriptions but keeps the container usable, so a later
     * initialize can subscribe again.
     */
    fun clearDispose() {
        disposables.clear()
    }
}
