/*
 * Groups the dependencies that the login handlers share (use cases, flavor provider, UI scheduler,
 * error dialogs and tracker) together with mutable view, listener and router state.
 */
package app.coaching.rkpn.login

import app.analytics2.AnalyticsTracker
import app.auth.holder2.AuthLocalClientProvider
import app.auth.usecase2.AuthTokenUseCase
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.guest.type.GuestTakeOverType
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RkpnLoginComponent(
    val loginByRkpnCallbackUseCase: AuthLocalClientProvider,
    val getTokenUseCase: AuthTokenUseCase,
    val appFlavorProvider: ModelProvider,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs,
    val tracker: AnalyticsTracker) {
    /**
     * This must be set before either handler runs, because both read view and reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var view: LoginView
    var callback: RkpnLoginListener? = null
    var coachingRouter: GuestTakeOverType? = null
    /**
     * Owned by this component; any subscriptions added here stay alive until the container is
     * cleared or disposed.
     */
    val compositeDisposable = CompositeDisposable()
}
