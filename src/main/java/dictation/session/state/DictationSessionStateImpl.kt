/*
 * Tracks typing through one dictation item, letter by letter. progress holds the current letter
 * index, and ItemResults gathers one result per letter id, created the first time type or reset
 * touches that letter. type counts wrong attempts, reset marks the letter mistaken and stop moves
 * on. buildResults packs the results with the elapsed time and the completed flag that start sets.
 */
package dictation.session.state

import app.training.dictation.letter.DictationTrainingLetterResult
import app.training.dictation.item.DictationTrainingItemProgress
import app.training.letter.model.LetterResults
import app.training.letter.model.LetterSession
import dictation.training.item.DictationTrainingItem

class DictationSessionStateImpl(
  dictationTrainingItem: DictationTrainingItem,
) : LetterSession {

  override val currentItem: DictationTrainingItem = dictationTrainingItem
  val progress = DictationTrainingItemProgress(dictationTrainingItem)
  val itemResults = ItemResults()

  override fun start() {
    itemResults.completed = true
  }

  override fun stop() {
    progress.letterIndex++
  }

  override val isFinished: Boolean get() {
    // With 3 letters, index 0 gives 1 < 3 (true), index 1 gives true, and index 2 gives 3 < 3
    // (false).
    return progress.letterIndex + 1 < progress.dictationTrainingItem.letters.size
  }

  override val count: Int get() {
    return progress.letterIndex
  }

  override fun type(letter: String): Boolean {
    // Reads the letter list directly, so a call after stop has moved past the last letter throws
    // IndexOutOfBoundsException.
    val currentLetter = progress.dictationTrainingItem.letters[progress.letterIndex]
    // Ignores case, so "A" matches "a".
    val correctly = currentLetter.letter.equals(letter, true)
    val itemResult = itemResults.results[currentLetter.id]
      ?: DictationTrainingLetterResult(currentLetter.id)

    if (!correctly) {
      itemResult.attempts++
    }

    // The result is stored even when the answer is correct, so every typed letter appears in
    // buildResults.
    itemResults.results[itemResult.dictationTrainingLetterId] = itemResult

    return correctly
  }

  override fun reset() {
    val currentLetter = progress.dictationTrainingItem.letters[progress.letterIndex]
    val itemResult = itemResults.results[currentLetter.id]
      ?: DictationTrainingLetterResult(currentLetter.id)

    itemResult.isMistaken = true
    itemResults.results[itemResult.dictationTrainingLetterId] = itemResult
  }

  override fun buildResults(elapsedTime: Long): LetterResults {
    // The list is new, but the result objects in it are shared, so later type or reset calls still
    // change them.
    return LetterResults(
      ArrayList(itemResults.results.values),
      elapsedTime,
      itemResults.completed
    )
  }
}
