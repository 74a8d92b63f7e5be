/*
 * Success callback for collected feedback: it builds a feedback view model from the stored item
 * title and the score, then opens the feedback screen for the presenter's descriptor.
 * playTrainingUseCase must already be set, or the lateinit read throws.
 */
package app.training.multiplequestion.controller

import app.study.feedback.ScoreFeedback
import app.training.feedback.screen2.TrainingFeedbackFactory

class ShowFeedbackAction(
    private val presenter: TrainingPresenter
) : (ScoreFeedback) -> Unit {
    override fun invoke(scoreFeedback: ScoreFeedback) {
        presenter.screenTransition.showFeedback(
            presenter.view, presenter.trainingDescriptor,
            TrainingFeedbackFactory.createFeedbackViewModel(
                presenter.playTrainingUseCase.title, scoreFeedback, true
            )
        )
    }
}
