/*
 * The sub-item version of the item timing operations, addressing each timer by session id and
 * SubItemId and reporting the result through a Completable.
 */
package app.session.timing.subitem

import subitem.SubItemId
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import java.time.Duration

interface SubItemTimingRepository {

    fun startSubItem(sessionId: TrainingSessionId, subItemId: SubItemId): Completable

    fun finishSubItem(sessionId: TrainingSessionId, subItemId: SubItemId): Completable

    fun addSubItemPauseDuration(
        sessionId: TrainingSessionId,
        subItemId: SubItemId,
        pauseDuration: Duration
    ): Completable
}
