package dialogue.check.item

import dialogue.check.commentary.Commentary
import dialogue.check.phrase.TorneZoTrainingItemPhrase
import training.entity.IdentifiedEntity

/**
 * ダイアログ形式の英会話トレーニング項目。
 */
class DialogueItem(
    id: DialogueItemId,
    val phrases: List<TorneZoTrainingItemPhrase>,
    val commentary: Commentary,
) : IdentifiedEntity<DialogueItemId>(id)
