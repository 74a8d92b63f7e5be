/*
 * Links a tornezo result id to the dialogue item it records, using the shared record base.
 */
package app.training.tornezo.item

import dialogue.check.item.DialogueItemId
import training.item.record.AbstractTrainingItemRecord

class TorneZoTrainingItemResult(
  id: TorneZoTrainingItemResultId,
  torneZoTrainingItemId: DialogueItemId,
) : AbstractTrainingItemRecord<TorneZoTrainingItemResultId, DialogueItemId>(id, torneZoTrainingItemId)
