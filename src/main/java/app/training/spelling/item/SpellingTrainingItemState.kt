/*
 * Stores one spelling item's studied flag under a key and exposes it as a reviewable item whose
 * isCorrect is taken from that flag.
 */
package app.training.spelling.item

import app.lesson.spell.item.SpellItemId
import app.room.model.EntityId
import training.item.record.ReviewableTrainingItem

class SpellingTrainingItemState(
  id: SpellingTrainingItemKey,
  override val itemId: SpellItemId,
  val studied: Boolean
) : EntityId<SpellingTrainingItemKey>(id), ReviewableTrainingItem<SpellItemId> {

  override val isCorrect: Boolean = studied
}
