package app.training.document.model

import app.session.timing.TimingRepository
import app.session.timing.item.ItemTimingRepository
import dialogue.check.item.DialogueItem
import dialogue.check.item.DialogueItemId

interface DocumentTraining : ItemTimingRepository, TimingRepository {
    val title: String
    val isPassed: Boolean
    /**
     * Typed Any, so callers must cast; evaluate also returns Any.
     */
    val result: Any
    val dialogueItemId: DialogueItemId
    /** The dialogue item played: its phrases and its commentary. */
    val documentData: DialogueItem
    fun evaluate(elapsedTime: Long): Any
    /** Whether another item follows this one in the training. */
    fun hasNextItem(): Boolean
    /** The id of the item after this one; read only when hasNextItem() is true. */
    val nextItemId: DialogueItemId
}
