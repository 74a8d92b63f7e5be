package app.altedor

import app.auth.holder.AuthLocalClientHolder
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.selverix.leaning.LeaningMethodStateStore
import b1.a.i.b.r
import b1.a.i.c.a

@Suppress("unused")
class AlteDorPresenter(
    val getTokenUseCase: AuthLocalClientHolder,
    val leaningMethodStatePreference: LeaningMethodStateStore,
    val errorHandler: ErrorDialogs,
    val uiScheduler: r,
    val appFlavorProvider: ModelProvider
) {
    val disposables = a()

    /**
     * These must be assigned before the back or logout handlers run. Otherwise the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: AlteDorView
    lateinit var screenTransition: ScreenTransition
    lateinit var from: AlteDorSource
}
