/*
 * Declares fetching a lesson type's ChoiceMode as a Single.
 */
package app.training.review2

import io.reactivex.rxjava3.core.Single
import lesson.choice.ChoiceMode
import lesson.type.LessonType

interface ReviewSource {
    fun fetchReview(lessonType: LessonType): Single<ChoiceMode>
}
