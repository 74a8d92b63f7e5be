package app.login.dialog

import app.analytics2.AnalyticsTracker
import app.auth.usecase2.AuthTokenStore
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.onboarding.usecase.OnboardingImagesUseCase
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class OnboardingPresenter(
        val guestLoginUseCase: AuthTokenStore,
        val getOnboardingImagesUseCase: OnboardingImagesUseCase,
        val appFlavorProvider: ModelProvider,
        val uiScheduler: Scheduler,
        val errorHandler: ErrorDialogs,
        val tracker: AnalyticsTracker
) {
    /**
     * Holds this presenter's subscriptions so they can be disposed together.
     */
    val disposables = CompositeDisposable()
    /**
     * view and screenTransition must be set before any handler runs, or reading them throws.
     */
    lateinit var view: OnboardingView
    lateinit var screenTransition: ScreenTransition
}
