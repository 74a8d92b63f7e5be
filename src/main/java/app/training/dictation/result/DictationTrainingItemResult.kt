/*
 * Stores one dictation item's letter results and skip flag, and judges from them whether the item
 * was done flawlessly.
 */
package app.training.dictation.result

import dictation.training.item.DictationItemId
import training.item.record.AbstractTrainingItemRecord
import training.item.record.TrainingItemStringId
import app.training.dictation.letter.DictationTrainingLetterResult

class DictationTrainingItemResult(
  id: DictationTrainingItemId,
  dictationTrainingItemId: DictationItemId,
  val letterResults: List<DictationTrainingLetterResult>,
  val isSkipped: Boolean
) : AbstractTrainingItemRecord<TrainingItemStringId, DictationItemId>(id, dictationTrainingItemId) {

  /**
   * A skipped item is never flawless; otherwise a single mistaken letter or one with 4 or more
   * attempts fails it. Attempts of 3 with no mistakes pass, and an empty letter list passes.
   */
  fun isFlawless(): Boolean {
    return if (isSkipped) {
      false
    } else {
      val hasMistaken = letterResults.any { it.isMistaken }
      val maxAttemptsExhausted = letterResults.any { it.attempts >= 4 }
      !hasMistaken && !maxAttemptsExhausted
    }
  }
}
