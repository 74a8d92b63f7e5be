/*
 * Declares a lesson cache clear action, reported as an RxJava Completable.
 */
package app.storage.usage

import io.reactivex.rxjava3.core.Completable

interface LessonCacheCleaner {

    fun clear(): Completable
}
