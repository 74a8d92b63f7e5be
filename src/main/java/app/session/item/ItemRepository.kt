package app.session.item

import app.lesson.section.CheckMode
import app.training.session.TrainingSessionId
import b1.a.i.b.a
import b1.a.i.b.s

/**
 * The value read and saved per session is a CheckMode.
 */
interface ItemRepository {

    fun getItems(
        sessionId: TrainingSessionId
    ): s<CheckMode>

    fun saveItem(
        sessionId: TrainingSessionId,
        item: CheckMode
    ): a
}
