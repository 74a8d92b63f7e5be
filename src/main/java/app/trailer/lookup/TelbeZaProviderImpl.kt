/*
 * Gives the review flow its tutorial step by loading the lesson's descriptors through
 * TrainingViewModel and turning them into a step with TrailerFinder.
 */
package app.trailer.lookup

import app.mileza.review.ReviewItemSource
import app.training.presentation.TrainingViewModel
import app.tutorial.step.TutorialStep
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class TelbeZaProviderImpl(
    val trainingLocalClient: TrainingViewModel
) : ReviewItemSource {

    /**
     * Looks up descriptors by the parent descriptor's lesson id, then casts TrailerFinder's result
     * to TutorialStep.
     */
    override fun loadReviewItems(trainingDescriptor: TrainingDescriptorV2.Normal): Single<TutorialStep> =
        trainingLocalClient.findLessonDescriptors(trainingDescriptor.parentDescriptor.lessonId)
            .map { TrailerFinder(trainingDescriptor).apply(it) as TutorialStep }
}
