/*
 * Contract that loads one TutorialStep for a Normal training descriptor, delivered asynchronously
 * through a Single.
 */
package app.mileza.review

import app.tutorial.step.TutorialStep
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface ReviewItemSource {
    fun loadReviewItems(
        descriptor: TrainingDescriptorV2.Normal,
    ): Single<TutorialStep>
}
