/*
 * Turns a picked training id into a normal training descriptor under the view model's current
 * lesson, then posts it to the view model's selection event.
 */
package app.homework.training

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.traininghomework.ui.trainings.HomeworkTrainingListFragment

/**
 * Publishes the selected training of the homework lesson to the view model.
 */

internal class TrainingSelectHandler(private val fragment: HomeworkTrainingListFragment) : (TrainingIdentifier) -> Unit {
    override fun invoke(trainingId: TrainingIdentifier) {
        // The view model is read on each call rather than stored, so the fragment's view model at
        // the time of the click is used.
        val viewModel = fragment.viewModel
        val descriptor = TrainingDescriptorV2.Normal(
            parentDescriptor = viewModel.lessonDescriptor,
            trainingId = trainingId
        )
        viewModel.trainingSelectEvent.postValue(descriptor)
    }
}
