/*
 * Presenter holding the profile update dependencies; after a save it routes the view by app
 * flavor. The screenTransition and view properties are lateinit and must be assigned before
 * navigateAfterSave runs.
 */
package app.profile.registration

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.model.exam.AppFlavor
import app.profile.update.UpdateProfileUseCase
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProfileEditPresenter(
    @JvmField val updateProfileUseCase: UpdateProfileUseCase,
    @JvmField val uiScheduler: Scheduler,
    @JvmField val errorHandler: ErrorDialogs,
    private val appFlavorProvider: ModelProvider
) {

    lateinit var screenTransition: ProfileEditTransition
    lateinit var view: ProfileEditView

    @JvmField val disposables: CompositeDisposable = CompositeDisposable()

    fun navigateAfterSave() {
        // Only the Everyday flavor goes to the completed screen, and every other flavor goes to
        // the pending screen.
        when (appFlavorProvider.get()) {
            AppFlavor.Everyday -> screenTransition.navigateToCompleted(view)
            else -> screenTransition.navigateToPending(view)
        }
    }
}
