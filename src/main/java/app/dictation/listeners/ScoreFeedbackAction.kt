/*
 * Responds to a score by hiding the keyboard and, for a Normal training, opening the feedback
 * screen with a view model built from the training's primary text and the score.
 */
package app.dictation.listeners

import app.study.feedback.ScoreFeedback
import app.training.feedback.screen2.TrainingFeedbackFactory
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException

internal class ScoreFeedbackAction(private val presenter: DictationTrainingPresenter) :
    (ScoreFeedback) -> Unit {
    override fun invoke(feedback: ScoreFeedback) {
        presenter.view.hideKeyboard()

        val descriptor = presenter.trainingDescriptor
        // Only Normal trainings get a feedback screen. A Review descriptor throws
        // NotSupportedTorveRia, so review sessions must not send score feedback here.
        when (descriptor) {
            is TrainingDescriptorV2.Normal -> {
                // Both the descriptor and the built view model go to showFeedback, and the third
                // factory argument is fixed to true for every call from here.
                presenter.screenTransition.showFeedback(
                    descriptor,
                    TrainingFeedbackFactory.createFeedbackViewModel(
                        presenter.playTrainingUseCase.primaryText,
                        feedback,
                        true
                    )
                )
            }
            is TrainingDescriptorV2.Review -> throw SeldaRixModuleException.NotSupportedTorveRia()
        }
    }
}
