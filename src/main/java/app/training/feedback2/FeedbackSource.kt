package app.training.feedback2

import b1.a.i.b.s
import lesson.repeat.RepeatMode
import lesson.type.LessonType

interface FeedbackSource {
    /**
     * Looks up the repeat mode for one lesson type, matching FeedbackAction's input.
     */
    fun fetchFeedback(lessonType: LessonType): s<RepeatMode>
}
