/*
 * Declares an asynchronous lookup of the section content for one training of a lesson; the
 * content's type argument stays a wildcard.
 */
package app.course.lesson

import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import io.reactivex.rxjava3.core.Single

interface LessonItemResolver {
    fun resolveItem(lessonId: LessonId, trainingIdentifier: TrainingIdentifier): Single<TrainingSectionContent<*>>
}
