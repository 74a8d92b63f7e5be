package app.login.view

import app.analytics2.AnalyticsTracker
import app.auth.holder2.AuthLocalClientProvider
import app.auth.usecase2.AuthTokenUseCase
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.guest.type.GuestTakeOverType
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * ログイン時のPresenter
 */
class LoginPresenter(
        val loginByRkpnCallbackUseCase: AuthLocalClientProvider,
        val getTokenUseCase: AuthTokenUseCase,
        val appFlavorProvider: ModelProvider,
        val uiScheduler: Scheduler,
        val errorHandler: ErrorDialogs,
        val tracker: AnalyticsTracker) {

    /**
     * Assign view, screenTransition and loginContext before any action or handler runs; unset
     * reads throw.
     */
    lateinit var view: LoginView
    lateinit var screenTransition: ScreenTransition
    /**
     * Selects the branch taken in OpenRegistrationPageAction.
     */
    lateinit var loginContext: GuestTakeOverType

    val compositeDisposable: CompositeDisposable = CompositeDisposable()
}
