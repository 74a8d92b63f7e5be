package app.training.review2

import b1.a.i.b.s
import lesson.choice.ChoiceMode
import lesson.type.LessonType

interface ReviewSource {
    /**
     * Looks up the choice mode for one lesson type, matching ReviewAction's input.
     */
    fun fetchReview(lessonType: LessonType): s<ChoiceMode>
}
