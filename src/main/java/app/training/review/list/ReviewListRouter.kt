/*
 * Declares the review list's two exits: opening a review training from its descriptor, or leaving
 * the screen.
 */
package app.training.review.list

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface ReviewListRouter {

    fun navigateToTraining(
        view: ReviewListView,
        trainingDescriptor: TrainingDescriptorV2.Review
    )

    fun navigateBack(view: ReviewListView)
}
