/*
 * Holds the logout use case, UI scheduler and error dialogs for the logout callbacks. view and
 * screenTransition are lateinit, so they must be assigned before any handler reads them, or the
 * access throws.
 */
package logout.flow

import app.flavor.ErrorDialogs
import app.initial.reset.LogoutUseCase
import io.reactivex.rxjava3.core.Scheduler

class LogoutPresenter constructor(val logoutUseCase: LogoutUseCase,
                                  val uiScheduler: Scheduler, val errorHandler: ErrorDialogs) {

    lateinit var view: LogoutView

    lateinit var screenTransition: LogoutScreenTransition

    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()



}
