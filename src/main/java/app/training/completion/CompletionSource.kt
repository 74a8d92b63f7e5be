package app.training.completion

import b1.a.i.b.s
import lesson.scope.FilterScope
import lesson.type.LessonType

interface CompletionSource {
    /**
     * Looks up the filter scope for one lesson type, matching CompletionAction's input.
     */
    fun fetchCompletion(lessonType: LessonType): s<FilterScope>
}
