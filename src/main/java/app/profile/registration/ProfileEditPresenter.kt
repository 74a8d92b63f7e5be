package app.profile.registration

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.flavor.model.Flavor
import app.profile.update.UpdateProfileUseCase
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProfileEditPresenter(
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val uiScheduler: Scheduler,
    private val errorHandler: ErrorDialogs,
    private val appFlavorProvider: ModelProvider
) {

    private lateinit var screenTransition: ProfileEditTransition
    lateinit var view: ProfileEditView

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Only the Dialogue flavor goes to the completed screen. Every other flavor, including later
     * ones, goes to pending. view must be assigned first.
     */
    fun navigateAfterSave() {
        when (appFlavorProvider.get()) {
            Flavor.Dialogue -> screenTransition.navigateToCompleted(view)
            else -> screenTransition.navigateToPending(view)
        }
    }
}
