/*
 * Tracks which letter of one dictation item is the current one.
 */
package app.training.dictation.item

import dictation.training.item.DictationTrainingItem

class DictationTrainingItemProgress(
  val dictationTrainingItem: DictationTrainingItem
) {

  var letterIndex: Int = 0
}
