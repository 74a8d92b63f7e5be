package app.login.dialog

import app.analytics2.AnalyticsTracker
import app.auth.usecase2.AuthTokenStore
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.onboarding.usecase.OnboardingImagesUseCase
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class OnboardingPresenter(
        @JvmField val guestLoginUseCase: AuthTokenStore,
        val getOnboardingImagesUseCase: OnboardingImagesUseCase,
        val appFlavorProvider: ModelProvider,
        @JvmField val uiScheduler: Scheduler,
        val errorHandler: ErrorDialogs,
        @JvmField val tracker: AnalyticsTracker
) {
    /**
     * Holds this presenter's subscriptions so they can be disposed together.
     */
    @JvmField val disposables = CompositeDisposable()
    /**
     * view and screenTransition must be set before any handler runs, or reading them throws.
     */
    lateinit var view: OnboardingView
    lateinit var screenTransition: ScreenTransition

    /**
     * Called by the host after view and screenTransition are assigned; subscriptions start from
     * the view's own calls, so nothing else is set up here.
     */
    fun onAttach() {
        disposables.clear()
    }

    fun onDetach() {
        disposables.clear()
    }

    /**
     * Closing the login type dialog counts as choosing guest login (SelectGuestLoginClickListener):
     * the same chain as the start button.
     */
    fun onDismissedLoginTypeDialog() {
        guestLoginUseCase.execute()
            .observeOn(uiScheduler)
            .doOnSubscribe(ShowProgressOnSubscribeConsumer(this))
            .doFinally(DismissProgressFinallyAction(this))
            .subscribeBy(onError = OnboardingErrorHandler(this), onComplete = NextButtonHandler(this))
            .addTo(disposables)
    }
}
