/*
 * Declares fetching a lesson type's FilterScope as a Single, the same type CompletionAction takes.
 */
package app.training.completion

import io.reactivex.rxjava3.core.Single
import lesson.scope.FilterScope
import lesson.type.LessonType

interface CompletionSource {
    fun fetchCompletion(lessonType: LessonType): Single<FilterScope>
}
