/*
 * Declares applying a RepeatMode to a lesson type as a Completable.
 */
package app.training.feedback2

import lesson.repeat.RepeatMode
import lesson.type.LessonType

interface FeedbackAction {
    fun execute(lessonType: LessonType, repeatMode: RepeatMode): io.reactivex.rxjava3.core.Completable
}
