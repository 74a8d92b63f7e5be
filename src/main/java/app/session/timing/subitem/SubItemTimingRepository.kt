package app.session.timing.subitem

import subitem.SubItemId
import app.training.session.TrainingSessionId
import b1.a.i.b.a
import java.time.Duration

interface SubItemTimingRepository {

    fun startSubItem(sessionId: TrainingSessionId, subItemId: SubItemId): a

    fun finishSubItem(sessionId: TrainingSessionId, subItemId: SubItemId): a

    /**
     * Same shape as ItemTimingRepository, but keyed by SubItemId instead of an item StringId.
     */
    fun addSubItemPauseDuration(
        sessionId: TrainingSessionId,
        subItemId: SubItemId,
        pauseDuration: Duration
    ): a
}
