/*
 * Keeps one CheckMode per session in memory, loading and saving it on the computation pool.
 */
package app.cache.pattern

import app.lesson.section.CheckMode
import app.training.session.TrainingSessionId
import app.session.item.ItemRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class PatternStore : ItemRepository {

    val patterns = HashMap<TrainingSessionId, CheckMode>()

    override fun getItems(sessionId: TrainingSessionId): Single<CheckMode> {
        val callable = PatternLoadCallable(this, sessionId) as java.util.concurrent.Callable<CheckMode>
        // The computation scheduler has several threads, so both load and save lock on the
        // patterns map to keep them from running at once; the helpers are built at call time but
        // run only on subscription.
        return Single.fromCallable { synchronized(patterns) { callable.call() } }
            .subscribeOn(Schedulers.computation())
    }

    override fun saveItem(sessionId: TrainingSessionId, pattern: CheckMode): Completable {
        val action = SavePatternRunnable(this, sessionId, pattern)
        return Completable.fromAction { synchronized(patterns) { action.run() } }
            .subscribeOn(Schedulers.computation())
    }

}
