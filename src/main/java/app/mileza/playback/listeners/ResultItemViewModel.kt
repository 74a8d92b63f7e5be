package app.mileza.playback.listeners

import app.lesson.speedread.item.MileZaItemId
import app.training.listening.item.ListeningTrainingId
import app.ui.base2.BaseScreenHelper

data class ResultItemViewModel(
  val id: ListeningTrainingId,
  val mileZaTrainingItemId: MileZaItemId,
  val sentenceEn: String,
  val sentenceJa: String,
  val modelSoundPath: String,
  val modelSoundDurationMills: Long,
  val userVoicePath: String?,
  val userVoiceDurationMills: Long,
  var isCorrect: Boolean
) : BaseScreenHelper() {

  /**
   * Declared outside the constructor, so equals, hashCode and copy ignore playback state.
   */
  var isModelSoundPlaying: Boolean = false
  var isUserVoicePlaying: Boolean = false
}
