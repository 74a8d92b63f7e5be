/*
 * Pairs a listening record id with an item id, plus optional text, a duration in milliseconds and
 * a studied flag that stays mutable.
 */
package app.training.listening.item

import app.lesson.speedread.item.MileZaItemId
import training.item.record.AbstractTrainingItemRecord

class ListeningTrainingItem(
  id: ListeningTrainingId,
  trainingItemId: MileZaItemId,
  val text: String?,
  val durationMillis: Long,
  var studied: Boolean
) : AbstractTrainingItemRecord<ListeningTrainingId, MileZaItemId>(
  id, trainingItemId
)
