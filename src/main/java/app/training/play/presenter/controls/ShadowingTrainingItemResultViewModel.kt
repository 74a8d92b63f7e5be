package app.training.play.presenter.controls

import app.ui.base2.BaseScreenHelper
import lesson.result.listening.record.ListeningStudyRecordId
import lesson.sequence.item.SequenceItemId

/**
 * The adapter shows the checkbox checked when isCorrect is false; a null userVoicePath disables
 * the user-voice button.
 */
data class ShadowingTrainingItemResultViewModel(val id: ListeningStudyRecordId,
                               val shadowingTrainingItemId: SequenceItemId,
                               val sentenceEn: String,
                               val sentenceJa: String,
                               val modelSoundPath: String,
                               val modelSoundDurationMills: Long,
                               val userVoicePath: String?,
                               val userVoiceDurationMills: Long,
                               var isCorrect: Boolean) : BaseScreenHelper() {
    /**
     * Declared in the body, so left out of equals, hashCode and copy().
     */
    var modelSoundActivated: Boolean = false
    var userVoiceActivated: Boolean = false
}
