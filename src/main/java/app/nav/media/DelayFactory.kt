/*
 * Builds a Completable that completes after the given duration, cut to whole milliseconds, with
 * subscription on the computation scheduler.
 */
package app.nav.media

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Duration
import java.util.concurrent.TimeUnit

class DelayFactory {
    fun createDelayedCompletable(duration: Duration): Completable {
        return Completable.complete()
                .delay(duration.toMillis(), TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
    }
}
