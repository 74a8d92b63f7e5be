/*
 * Stores a dictation result entity that holds an item id and a skip flag, and exposes it through
 * the reviewable training item interface.
 */
package app.training.dictation.result

import dictation.training.item.DictationItemId
import app.room.model.EntityId
import training.item.record.ReviewableTrainingItem

class DictationTrainingItemResultRecord(
  id: DictationTrainingResultId,
  override val itemId: DictationItemId,
  val isSkipped: Boolean
) : EntityId<DictationTrainingResultId>(id), ReviewableTrainingItem<DictationItemId> {
  override val isCorrect: Boolean
    get() = this.isSkipped
}
