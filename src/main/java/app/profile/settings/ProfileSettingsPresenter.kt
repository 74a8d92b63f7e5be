package app.profile.settings

import app.flavor.ErrorDialogs
import app.profile.update.UpdateProfileUseCase
import app.profile.usecase.UserProfileContract
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProfileSettingsPresenter(
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val getUserProfileUseCase: UserProfileContract,
    private val uiScheduler: Scheduler,
    private val errorHandler: ErrorDialogs
) {

    /**
     * Both are lateinit. Reading either before it is assigned throws.
     */
    private lateinit var router: ProfileSettingsRouter
    private lateinit var view: ProfileSettingsView

    /**
     * Holds subscriptions so they can be cleared together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

}
