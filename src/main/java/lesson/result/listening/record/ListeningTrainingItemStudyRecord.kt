/*
 * Holds one SequenceItemId record with an optional label, durationSec, a favorite flag and a
 * mutable isReviewed flag.
 */
package lesson.result.listening.record

import lesson.sequence.item.SequenceItemId
import training.item.record.AbstractTrainingItemRecord

class ListeningTrainingItemStudyRecord(
    id: ListeningStudyRecordId,
    trainingItemId: SequenceItemId,
    val label: String?,
    val durationSec: Long,
    val isFavorite: Boolean,
    var isReviewed: Boolean
) : AbstractTrainingItemRecord<ListeningStudyRecordId, SequenceItemId>(id, trainingItemId) {

    /**
     * Starts false for every new record and can only be set after construction.
     */
    var isSelected: Boolean = false

}
