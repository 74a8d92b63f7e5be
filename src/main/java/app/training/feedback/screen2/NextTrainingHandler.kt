/*
 * Receives whether another training follows in the lesson. If one does, it resolves that training
 * and passes it on. If none does, it shows the lesson screen and applies the screen flags.
 */
package app.training.feedback.screen2

import app.training.feedback.screen2.FeedbackPresenter.ScreenFlagHolder
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class NextTrainingHandler (
        private val presenter: FeedbackPresenter,
        private val flagHolder: ScreenFlagHolder
) : (Boolean) -> Unit {
    override fun invoke(hasNext: Boolean) {
        if (hasNext) {
            // Resolves the item, maps it through DescriptorWithResultFunction, delivers it on the
            // UI scheduler and keeps the subscription in the presenter's disposables. A failure
            // shows a confirm dialog.
            presenter.getNextTrainingUseCase.resolveItem(presenter.training.parentDescriptor.lessonId,presenter.training.trainingId)
                    .map(DescriptorWithResultFunction(presenter))
                    .observeOn(presenter.uiScheduler)
                    .subscribeBy(
                            onError = NextTrainingErrorHandler(presenter),
                            onSuccess = NextTrainingConsumer(presenter, flagHolder)
                    )
                    .addTo(presenter.disposables)
        } else {
            presenter.screenTransition.showLessonDescriptor(presenter.view, presenter.training.parentDescriptor)
            // On this path the flags are handled here, after the transition; on the other path
            // goToNextTraining receives them.
            presenter.handleScreenFlags(flagHolder)
        }

    }
}
