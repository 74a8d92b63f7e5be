/*
 * Success callback that forwards the resolved next training descriptor to goToNextTraining,
 * together with the flag holder captured at construction.
 */
package app.training.feedback.screen2

import app.training.feedback.screen2.FeedbackPresenter.ScreenFlagHolder
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

internal class NextTrainingConsumer (
        private val presenter: FeedbackPresenter,
        private val flagHolder: ScreenFlagHolder
) : (TrainingDescriptorV2.Normal) -> Unit {
    override fun invoke(nextTrainingDescriptor: TrainingDescriptorV2.Normal) {
        presenter.goToNextTraining(nextTrainingDescriptor, flagHolder)
    }
}
