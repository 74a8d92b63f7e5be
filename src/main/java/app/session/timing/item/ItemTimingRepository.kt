package app.session.timing.item

import training.entity.StringId
import app.training.session.TrainingSessionId
import b1.a.i.b.a
import java.time.Duration

interface ItemTimingRepository {

    fun startItem(sessionId: TrainingSessionId, itemId: StringId): a

    fun finishItem(sessionId: TrainingSessionId, itemId: StringId): a

    /**
     * Pause time is added per item, apart from the session pause kept by TimingRepository.
     */
    fun addItemPauseDuration(
        sessionId: TrainingSessionId,
        itemId: StringId,
        pauseDuration: Duration
    ): a
}
