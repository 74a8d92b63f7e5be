/*
 * Builds Completables that finish without a value after a delay, signalling completion on a newly
 * created thread.
 */
package app.lesson.listener

import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DelayedCompletion {
    /**
     * Fixed 600 ms variant of create.
     */
    fun completeAfterDelay(): Completable =
        Completable.complete().delay(600, TimeUnit.MILLISECONDS, Schedulers.newThread())

    /**
     * Completes delayMillis later on a new thread.
     */
    fun create(delayMillis: Long): Completable =
        Completable.complete().delay(delayMillis, TimeUnit.MILLISECONDS, Schedulers.newThread())
}
