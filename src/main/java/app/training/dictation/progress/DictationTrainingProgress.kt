/*
 * Tracks the current position in a dictation training and exposes the item at that position.
 */
package app.training.dictation.progress

import dictation.training.DictationTraining
import dictation.training.item.DictationTrainingItem

class DictationTrainingProgress(
  val dictationTraining: DictationTraining
) {

  var currentIndex = 0

  /**
   * Reads the list again on each access, so changing currentIndex changes the returned item.
   */
  val currentItem: DictationTrainingItem
    get() = this.dictationTraining.getItems()[this.currentIndex]
}
