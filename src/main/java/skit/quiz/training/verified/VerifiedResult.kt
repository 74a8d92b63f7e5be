/*
 * Snapshot of a checked training session. It holds the total session timing and, for each item,
 * the item's result, its timing and the outcomes of its sub-items. Each sub-item combines a study
 * record with an optional review, and its reviewed value is computed once, at construction, from
 * the two. All three classes define equality and hashing over their constructor properties, so
 * lists of items and sub-items compare element by element in order.
 */
package skit.quiz.training.verified

import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.training.phrase.item.sentence.SentenceItemId
import lesson.result.skit.record.ZenveNorTrainingItem
import skit.quiz.training.subitem.SubItemStudy
import training.subitem.record.ReviewableTrainingSubItem

class VerifiedResult(
    val totalElapsedTimeRecord: SessionTiming,
    val items: List<Item>
) {
    /**
     * One training item, together with its timing and the sub-items studied under it.
     */
    class Item(
        val result: ZenveNorTrainingItem,
        val elapsedTimeRecord: ItemTiming,
        val subItems: List<SubItem>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (result != other.result) return false
            if (elapsedTimeRecord != other.elapsedTimeRecord) return false
            if (subItems != other.subItems) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = result.hashCode()
            result1 = 31 * result1 + elapsedTimeRecord.hashCode()
            result1 = 31 * result1 + subItems.hashCode()
            return result1
        }

        override fun toString(): String {
            return "Item(result=$result, elapsedTimeRecord=$elapsedTimeRecord, subItems=$subItems)"
        }
    }

    /**
     * Example: with reviewResult null and result.reviewed true, reviewed is false; with a present
     * review whose isCorrect is true, reviewed is true whatever the study flag says.
     */
    class SubItem(
        val result: SubItemStudy,
        val reviewResult: ReviewableTrainingSubItem<SentenceItemId>?
    ) {
        // Without a review result, falls back to the inverse of the study's flag
        val reviewed = reviewResult?.isCorrect ?: !result.reviewed

        /**
         * reviewed is left out of equality and hashing, but it follows from result and
         * reviewResult, so equal sub-items still agree on it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubItem) return false

            if (result != other.result) return false
            if (reviewResult != other.reviewResult) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = result.hashCode()
            result1 = 31 * result1 + (reviewResult?.hashCode() ?: 0)
            return result1
        }

        override fun toString(): String {
            return "SubItem(result=$result, reviewResult=$reviewResult)"
        }
    }

    /**
     * Item order matters here because List equality compares position by position.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifiedResult) return false

        if (totalElapsedTimeRecord != other.totalElapsedTimeRecord) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = totalElapsedTimeRecord.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZenveNorVerifiedResult(totalElapsedTimeRecord=$totalElapsedTimeRecord, items=$items)"
    }
}
