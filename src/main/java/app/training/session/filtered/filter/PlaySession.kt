package app.training.session.filtered.filter

import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import app.training.session.TrainingSessionId
import lesson.sequence.item.SequenceItem
import lesson.sequence.item.SequenceItemId

/**
 * The shadowing items of one training session with the stores their answers and times go to.
 * isAsync is true when the session already holds item results.
 */
class PlaySession(
    val sessionId: TrainingSessionId,
    val items: Set<SequenceItem>,
    val studyRecordService: AnswerRepository,
    val recordItemElapsedTimeService: ItemTimingRepository,
    @JvmField val isAsync: Boolean,
) {
    /** Chosen on the self-assessment start screen: whether the items show their subtitles. */
    var subtitleEnabled: Boolean = true
        private set

    fun setSubtitleEnabled(enabled: Boolean) {
        subtitleEnabled = enabled
    }

    fun itemFor(itemId: SequenceItemId): SequenceItem? = items.firstOrNull { it.id == itemId }
}
