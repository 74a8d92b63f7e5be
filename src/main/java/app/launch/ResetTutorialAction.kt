/*
 * Resets the tutorial through the presenter's use case when asked to clear, delivering the result
 * on the presenter's UI scheduler.
 */
package app.launch

import app.curriculum.state.CurriculumResetAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class ResetTutorialAction(private val owner: LaunchPresenter) : (Boolean) -> Unit {
    override fun invoke(shouldClear: Boolean) {
        // A false argument does nothing, so no reset and no subscription happen.
        if (shouldClear) {
            // With no subscribeOn, the reset runs on the thread that calls invoke; observeOn only
            // moves the callbacks.
            Completable.fromAction(CurriculumResetAction(owner.resetToeicTutorialUseCase))
                    .observeOn(owner.uiScheduler)
                    .subscribeBy(ErrorDialogHandler(owner),
                            NoOpAction)
                    .addTo(owner.compositeDisposable)
        }
    }
}
