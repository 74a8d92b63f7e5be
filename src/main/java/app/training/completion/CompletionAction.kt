/*
 * Declares applying a FilterScope to a lesson type as a Completable.
 */
package app.training.completion

import lesson.scope.FilterScope
import lesson.type.LessonType

interface CompletionAction {
    fun execute(lessonType: LessonType, filterScope: FilterScope): io.reactivex.rxjava3.core.Completable
}
