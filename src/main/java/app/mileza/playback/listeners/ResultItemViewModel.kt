/*
 * Holds the data for one result row: sentences, model and recorded sound paths with durations in
 * milliseconds, and a correctness flag. userVoicePath is null when nothing was recorded.
 */
package app.mileza.playback.listeners

import app.lesson.speedread.item.MileZaItemId
import app.training.listening.item.ListeningTrainingId
import app.ui.base2.BaseScreenHelper

data class ResultItemViewModel(
  val id: ListeningTrainingId,
  val mileZaTrainingItemId: MileZaItemId,
  val sentenceEn: String,
  val sentenceJa: String,
  @JvmField val modelSoundPath: String,
  val modelSoundDurationMills: Long,
  @JvmField val userVoicePath: String?,
  val userVoiceDurationMills: Long,
  var isCorrect: Boolean
) : BaseScreenHelper() {

  /**
   * Mutable playing flags, which the adapter reads on each bind to set the buttons' activated
   * state.
   */
  @JvmField var isModelSoundPlaying: Boolean = false
  @JvmField var isUserVoicePlaying: Boolean = false
}
