/*
 * Holds one shadowing result row's data. isCorrect and the two activation flags are mutable, and
 * the adapter reads them on each bind.
 */
package app.training.play.presenter.controls

import app.ui.base2.BaseScreenHelper
import lesson.result.listening.record.ListeningStudyRecordId
import lesson.sequence.item.SequenceItemId

data class ShadowingResultViewModel(val id: ListeningStudyRecordId,
                               val shadowingTrainingItemId: SequenceItemId,
                               val sentenceEn: String,
                               val sentenceJa: String,
                               val modelSoundPath: String,
                               val modelSoundDurationMills: Long,
                               val userVoicePath: String?,
                               val userVoiceDurationMills: Long,
                               var isCorrect: Boolean) : BaseScreenHelper() {
    /**
     * These are plain JVM fields outside the constructor, so equals, hashCode and copy of the data
     * class ignore them.
     */
    @JvmField var modelSoundActivated: Boolean = false
    @JvmField var userVoiceActivated: Boolean = false
}
