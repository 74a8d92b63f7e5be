/*
 * Holder of the use cases, UI scheduler, error dialogs and disposables for the profile settings
 * screen. It defines no methods, so callers work through its public fields.
 */
package app.profile.settings

import app.flavor.ErrorDialogs
import app.profile.update.UpdateProfileUseCase
import app.profile.usecase.UserProfileContract
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProfileSettingsPresenter(
    @JvmField val updateProfileUseCase: UpdateProfileUseCase,
    @JvmField val getUserProfileUseCase: UserProfileContract,
    @JvmField val uiScheduler: Scheduler,
    @JvmField val errorHandler: ErrorDialogs
) {

    /**
     * Both properties are lateinit and must be assigned before they are read.
     */
    lateinit var router: ProfileSettingsRouter
    lateinit var view: ProfileSettingsView

    @JvmField val disposables: CompositeDisposable = CompositeDisposable()

}
