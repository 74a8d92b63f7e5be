/*
 * Holds lesson progress streams in memory, keyed by LessonId. Each observeProgress call creates
 * and returns a new PublishSubject and stores it, replacing any previous one. getProgress then
 * returns it, and returns null for a lesson never observed. The work of clearProgress is done by
 * LessonRemovalAction, which receives this store and the id once the Completable is subscribed.
 */
package app.cache.content.sync

import app.progress.LessonProgressRepository
import app.progress.Progress
import t.a.a.a.training.content.LessonId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

internal class InMemoryLessonProgressStore : LessonProgressRepository {
    val observableMap: MutableMap<LessonId, Observable<Progress>> = mutableMapOf()

    override fun getProgress(lessonId: LessonId): Observable<Progress>? = observableMap[lessonId]

    override fun clearProgress(lessonId: LessonId): Completable =
            Completable.create(LessonRemovalAction(this, lessonId))

    override fun observeProgress(lessonId: LessonId): PublishSubject<Progress> =
            PublishSubject.create<Progress>().also { observableMap[lessonId] = it }

}
