/*
 * The per-item version of session timing, which starts and finishes an item and adds pause time to
 * it, addressed by session id and item id.
 */
package app.session.timing.item

import training.entity.StringId
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import java.time.Duration

interface ItemTimingRepository {

    fun startItem(sessionId: TrainingSessionId, itemId: StringId): Completable

    fun finishItem(sessionId: TrainingSessionId, itemId: StringId): Completable

    fun addItemPauseDuration(
        sessionId: TrainingSessionId,
        itemId: StringId,
        pauseDuration: Duration
    ): Completable
}
