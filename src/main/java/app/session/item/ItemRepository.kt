/*
 * Reads and writes a CheckMode value by training session id, and getItems emits one CheckMode, not
 * a collection.
 */
package app.session.item

import app.lesson.section.CheckMode
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ItemRepository {

    fun getItems(
        sessionId: TrainingSessionId
    ): Single<CheckMode>

    fun saveItem(
        sessionId: TrainingSessionId,
        item: CheckMode
    ): Completable
}
