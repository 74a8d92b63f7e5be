/*
 * Declares applying a ChoiceMode to a lesson type as a Completable.
 */
package app.training.review2

import lesson.choice.ChoiceMode
import lesson.type.LessonType

interface ReviewAction {
    fun execute(lessonType: LessonType, choiceMode: ChoiceMode): io.reactivex.rxjava3.core.Completable
}
