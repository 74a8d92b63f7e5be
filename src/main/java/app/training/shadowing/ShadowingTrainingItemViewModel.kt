/*
 * Immutable per-item data for a shadowing step: sentence pair, a limit in milliseconds, default
 * subtitle visibility and voice state.
 */
package app.training.shadowing

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import lesson.sequence.item.SequenceItemId

data class ShadowingTrainingItemViewModel(
        val shadowingTrainingItemId: SequenceItemId,
        val limitMills: Long,
        val defaultShowSubtitle: Boolean,
        val sentenceEn: String,
        val sentenceJa: String,
        val trainingVoiceStateViewModel: TrainingVoiceStateViewModel
)
