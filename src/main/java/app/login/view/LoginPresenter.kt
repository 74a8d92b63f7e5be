package app.login.view

import app.analytics2.AnalyticsTracker
import app.auth.holder2.AuthLocalClientProvider
import app.auth.usecase2.AuthTokenUseCase
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.guest.type.GuestTakeOverType
import app.model.exam.AppFlavor
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.user.domain.UserModuleException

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

    fun attach(view: LoginView, screenTransition: ScreenTransition, loginContext: GuestTakeOverType) {
        this.view = view
        this.screenTransition = screenTransition
        this.loginContext = loginContext
    }

    fun onDetach() {
        compositeDisposable.clear()
    }

    /**
     * Starts the web flow once the view exists: take-overs first fetch the guest token, a new
     * account opens the page directly.
     */
    fun onViewCreated() {
        val applicationType = when (appFlavorProvider.get()) {
            AppFlavor.TOEIC -> "applicationType=3"
            AppFlavor.FourSkills -> ""
            AppFlavor.Biz -> "applicationType=7"
            AppFlavor.Everyday -> "applicationType=8"
            AppFlavor.Student -> ""
        }
        when (loginContext) {
            GuestTakeOverType.TakeOverFromGuestToPremium, GuestTakeOverType.TakeOverFromGuestToFree -> fetchAuthorizedUrl(applicationType)
            GuestTakeOverType.New -> view.showMessage(applicationType)
        }
    }

    /**
     * Take-over login: the login page is requested with the current (guest) JWT as the
     * Authorization header.
     */
    fun fetchAuthorizedUrl(queryParameter: String) {
        getTokenUseCase.getAuthToken()
            .observeOn(uiScheduler)
            .subscribeBy(onError = ThrowableHandler(this), onSuccess = FetchAuthorizedAction(this, queryParameter))
            .addTo(compositeDisposable)
    }

    /**
     * Stores the tokens from the OIDC callback, then opens the page that follows for this
     * loginContext.
     */
    fun loginRkpn(userTokenId: String, refreshToken: String, jwt: String) {
        loginByRkpnCallbackUseCase.authLocalClient.loginByRkpnCallback(userTokenId, refreshToken, jwt)
            .observeOn(uiScheduler)
            .subscribeBy(onError = CallbackErrorHandler(this), onComplete = OpenRegistrationPageAction(this))
            .addTo(compositeDisposable)
    }

    /**
     * An account that already has an ID gets the AlreadyHasRid dialog (showLoading); other
     * failures are shown as errors.
     */
    fun handleException(exception: UserModuleException.RidOIDC) {
        when (exception) {
            is UserModuleException.RidOIDC.Es.RidUserAlreadyHasRID -> view.showLoading()
            else -> errorHandler.showConfirmDialog(view.requireActivity(), exception, DismissDialogAction)
        }
    }
}
