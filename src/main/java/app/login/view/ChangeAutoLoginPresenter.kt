/*
 * Holds the dependencies and lateinit state that the auto-login error handlers and navigation
 * actions read through their presenter reference, and has no methods of its own. Set view,
 * screenTransition and loginContext before any of those callbacks runs, or reading them throws.
 */
package app.login.view

import app.auth.holder2.AuthLocalClientHolder
import app.flavor.ErrorDialogs
import app.guest.type.GuestTakeOverType
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ChangeAutoLoginPresenter(
        @JvmField val changeAutoLoginUseCase: AuthLocalClientHolder,
        @JvmField val uiScheduler: Scheduler,
        val errorHandler: ErrorDialogs) {

    lateinit var view: AutoLoginView
    lateinit var screenTransition: LoginScreenTransition
    lateinit var loginContext: GuestTakeOverType



    @JvmField val compositeDisposable: CompositeDisposable = CompositeDisposable()
}
