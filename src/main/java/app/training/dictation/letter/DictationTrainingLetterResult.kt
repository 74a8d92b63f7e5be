/*
 * Holds the mistake flag and attempt count for one dictation letter, with equality based on the
 * letter id alone.
 */
package app.training.dictation.letter

import dictation.training.letter.LetterId

class DictationTrainingLetterResult(
  val dictationTrainingLetterId: LetterId
) {

  var isMistaken: Boolean = false

  var attempts: Int = 0

  /**
   * Results with the same letter id are equal whatever their mistake flag or attempt count, so
   * these mutable fields never affect equality or hashing.
   */
  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is DictationTrainingLetterResult -> false
      else -> dictationTrainingLetterId == other.dictationTrainingLetterId
    }
  }

  override fun hashCode(): Int {
    return dictationTrainingLetterId.hashCode()
  }

  override fun toString(): String {
    return "DictationTrainingLetterResult(dictationTrainingLetterId=$dictationTrainingLetterId)"
  }
}
