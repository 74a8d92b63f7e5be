/*
 * Declares a general clear action whose result is reported as an RxJava Completable.
 */
package app.storage.usage

import io.reactivex.rxjava3.core.Completable

interface CacheCleaner {

    fun clear(): Completable
}
