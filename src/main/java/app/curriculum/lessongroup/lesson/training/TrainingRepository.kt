/*
 * Loads a lesson's training contents as a list, or one content for a Normal descriptor.
 */
package app.curriculum.lessongroup.lesson.training

import app.curriculum.lessongroup.lesson.LessonId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface TrainingRepository {
    /**
     * Keyed by the lesson-package LessonId, not TrainingIdentifier.LessonId.
     */
    fun findByLessonId(lessonId: LessonId): Single<List<TrainingSectionContent<*>>>
    fun findByDescriptor(trainingDescriptor: TrainingDescriptorV2.Normal): Single<TrainingSectionContent<*>>
}
