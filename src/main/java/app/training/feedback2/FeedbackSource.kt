/*
 * Declares fetching a lesson type's RepeatMode as a single emitted value.
 */
package app.training.feedback2

import io.reactivex.rxjava3.core.Single
import lesson.repeat.RepeatMode
import lesson.type.LessonType

interface FeedbackSource {
    fun fetchFeedback(lessonType: LessonType): Single<RepeatMode>
}
