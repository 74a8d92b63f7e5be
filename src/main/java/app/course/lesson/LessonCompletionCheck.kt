/*
 * Declares an asynchronous check of whether one training within a lesson is complete, emitting a
 * single Boolean.
 */
package app.course.lesson

import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import io.reactivex.rxjava3.core.Single

interface LessonCompletionCheck {
    fun isComplete(lessonId: LessonId, trainingIdentifier: TrainingIdentifier): Single<Boolean>
}
