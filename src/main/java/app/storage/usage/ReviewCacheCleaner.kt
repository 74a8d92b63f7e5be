/*
 * Declares a review cache clear action, reported as an RxJava Completable.
 */
package app.storage.usage

import io.reactivex.rxjava3.core.Completable

interface ReviewCacheCleaner {

    fun clear(): Completable
}
