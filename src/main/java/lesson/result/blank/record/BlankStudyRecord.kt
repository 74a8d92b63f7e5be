/*
 * Stores whether the sentence itemId was answered correctly, as an EntityId that also satisfies
 * ReviewableTrainingItem.
 */
package lesson.result.blank.record

import app.room.model.EntityId
import app.training.sentence.SentenceId
import training.item.record.ReviewableTrainingItem

class BlankStudyRecord(
    id: BlankStudyRecordId,
    override val itemId: SentenceId,
    override val isCorrect: Boolean
) : EntityId<BlankStudyRecordId>(id), ReviewableTrainingItem<SentenceId>
