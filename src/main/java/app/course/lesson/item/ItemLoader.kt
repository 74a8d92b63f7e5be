/*
 * Declares loading one training's section content as a Single whose type T each implementation
 * fixes to a TrainingSectionContent subtype.
 */
package app.course.lesson.item

import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import io.reactivex.rxjava3.core.Single

interface ItemLoader<T : TrainingSectionContent<*>> {
    fun loadItem(lessonId: LessonId, trainingIdentifier: TrainingIdentifier): Single<T>
}
