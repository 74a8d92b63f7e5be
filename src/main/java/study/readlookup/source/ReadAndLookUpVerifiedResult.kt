package study.readlookup.source

import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.language.learning.core.study.training.result.data.model.record.kind.readlookup.model.result.TrainingItemResult
import app.language.learning.core.study.training.result.data.model.record.kind.readlookup.model.result.TrainingItemResultItem

data class ReadAndLookUpVerifiedResult(
    val totalElapsedTimeRecord: SessionTiming,
    val items: List<Item>
) {
    data class Item(
        val result: TrainingItemResult,
        val reviewResult: TrainingItemResultItem?,
        val elapsedTimeRecord: ItemTiming
    ) {
        /**
         * A review result's answered flag decides when present; without one, an unanswered result
         * needs review. Being a body property, equals ignores it.
         */
        val reviewRequired: Boolean = reviewResult?.isCorrect ?: !result.answered
    }
}
