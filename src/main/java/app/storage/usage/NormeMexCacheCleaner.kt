/*
 * Declares a NormeMex cache clear action, reported as an RxJava Completable.
 */
package app.storage.usage

import io.reactivex.rxjava3.core.Completable

interface NormeMexCacheCleaner {

    fun clear(): Completable
}
