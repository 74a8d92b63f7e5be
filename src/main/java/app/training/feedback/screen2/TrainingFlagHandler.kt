/*
 * Decides where the feedback screen goes after a button press. A Retry click, or a Next click
 * answered with Retry in the retry dialog, passes the current training to goToNextTraining. Any
 * other Next shows the current training's descriptor when shouldShowTelbeZa is set. Otherwise it
 * asks hasNextTrainingUseCase, and NextTrainingHandler picks the next training or the lesson
 * screen.
 */
package app.training.feedback.screen2

import app.training.feedback.screen2.FeedbackPresenter.ClickEvent
import app.training.feedback.screen2.FeedbackPresenter.RetryDialogEvent
import app.training.feedback.screen2.FeedbackPresenter.ScreenFlagHolder
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class TrainingFlagHandler (
        private val presenter: FeedbackPresenter
) : (ScreenFlagHolder) -> Unit {
    override fun invoke(flagHolder: ScreenFlagHolder) {
        when (flagHolder.onClickEvent) {
            ClickEvent.Next -> when (flagHolder.retryDialogEvent) {
                RetryDialogEvent.Retry -> {
                    // Passes the current training rather than a following one, exactly as the
                    // Retry click below does.
                    presenter.goToNextTraining(presenter.training, flagHolder)
                }
                // A missing retry-dialog answer (null) takes the same route as Next.
                RetryDialogEvent.Next,
                null -> {
                    if (flagHolder.shouldShowTelbeZa) {
                        presenter.screenTransition.showTrainingDescriptor(presenter.view, presenter.training)
                        // Flags are handled right after the transition, as on the lesson-screen
                        // path.
                        presenter.handleScreenFlags(flagHolder)
                    } else {
                        // The Boolean from isComplete goes to NextTrainingHandler, and a failure
                        // shows a confirm dialog that closes the screen. The subscription is kept
                        // in the presenter's disposables.
                        presenter.hasNextTrainingUseCase.isComplete(
                                presenter.training.parentDescriptor.lessonId,
                                presenter.training.trainingId
                        )
                                .observeOn(presenter.uiScheduler)
                                .subscribeBy(
                                        onError = ShowErrorHandler(presenter),
                                        onSuccess = NextTrainingHandler(presenter, flagHolder)
                                )
                                .addTo(presenter.disposables)
                    }
                }
            }
            ClickEvent.Retry -> {
                presenter.goToNextTraining(presenter.training, flagHolder)
            }
        }
    }
}
