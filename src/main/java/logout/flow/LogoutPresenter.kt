package logout.flow

import app.flavor.ErrorDialogs
import app.initial.reset.LogoutUseCase
import b1.a.i.b.r

class LogoutPresenter constructor(val logoutUseCase: LogoutUseCase,
                                  val uiScheduler: r, val errorHandler: ErrorDialogs) {

    /**
     * Must be assigned before any handler runs; reading it earlier throws.
     */
    lateinit var view: LogoutView

    lateinit var screenTransition: LogoutScreenTransition

    val disposables = b1.a.i.c.a()



}
