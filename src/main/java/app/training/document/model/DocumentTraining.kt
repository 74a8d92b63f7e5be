package app.training.document.model

import app.session.timing.TimingRepository
import app.session.timing.item.ItemTimingRepository
import dialogue.check.item.DialogueItemId

interface DocumentTraining : ItemTimingRepository, TimingRepository {
    val title: String
    val isPassed: Boolean
    /**
     * Typed Any, so callers must cast; evaluate also returns Any.
     */
    val result: Any
    val dialogueItemId: DialogueItemId
    fun evaluate(elapsedTime: Long): Any
}
