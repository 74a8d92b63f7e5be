/*
 * An immutable bundle of one training item: its id, time limit in milliseconds, sentences, voice
 * state and a manner-mode flag.
 */
package app.mileza.training.result.model

import app.lesson.speedread.item.MileZaItemId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel

data class MileZaTrainingItemViewModel(
  val mileZaTrainingItemId: MileZaItemId,
  val limitMills: Long,
  val sentenceEn: String,
  val sentenceJa: String,
  val trainingVoiceStateViewModel: TrainingVoiceStateViewModel,
  val isMannerMode: Boolean
)
