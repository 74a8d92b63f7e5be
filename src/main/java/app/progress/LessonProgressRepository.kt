/*
 * Declares lesson-keyed progress access: a stream to read, a Completable to clear, and a subject
 * to watch.
 */
package app.progress

import t.a.a.a.training.content.LessonId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Same three operations as ContentProgressSource, but keyed by LessonId.
 */
interface LessonProgressRepository {

    /**
     * The return type is nullable, so callers must check for null before subscribing.
     */
    fun getProgress(lessonId: LessonId): Observable<Progress>?

    fun clearProgress(lessonId: LessonId): Completable

    /**
     * A PublishSubject replays nothing, so subscribers see only progress emitted after they
     * subscribe.
     */
    fun observeProgress(lessonId: LessonId): PublishSubject<Progress>
}
