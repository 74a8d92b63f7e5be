/*
 * Logs out through the use case, then navigates by app flavor, or offers a retry dialog if logout
 * fails. logout() observes on uiScheduler, so both callbacks run there, and each call adds its
 * subscription to compositeDisposable. Set view and screenTransition before the first call.
 */
package app.login.view

import app.auth.login2.AuthCompletableUseCase
import app.model.exam.AppFlavor
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class LogoutPresenter(
                      val logoutUseCase: AuthCompletableUseCase,
                      val uiScheduler: Scheduler,
                      val appFlavorProvider: ModelProvider,
                      val errorHandler: ErrorDialogs) {

    lateinit var view: LogoutView
    lateinit var screenTransition: LogoutScreenTransition



    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun logout() {
        val logoutCompletable = logoutUseCase.getAuthComplete()
                .observeOn(uiScheduler)
                .doOnSubscribe(RidEntranceErrorConsumer(this))
                .doFinally(RidEntranceCancelAction(this))
        // Retry builds a fresh chain through logout() rather than reusing this one.
        val disposable = logoutCompletable.subscribeBy(onError = { throwable ->
            errorHandler.showRetryDialog(view.requireActivity(), throwable, RetryLogoutAction(
                    presenter = this), DismissDialogAction)
        }, onComplete = {
            when (appFlavorProvider.get()) {
                AppFlavor.Everyday, AppFlavor.Biz, AppFlavor.TOEIC -> screenTransition.navigateToWelcome(view)
                AppFlavor.FourSkills, AppFlavor.Student -> screenTransition.navigateToLogin(view)
            }
        })
        disposable.addTo(compositeDisposable)
    }
}
