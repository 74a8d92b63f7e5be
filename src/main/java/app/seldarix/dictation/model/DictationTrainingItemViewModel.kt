/*
 * Immutable holder for one dictation item on screen, produced by DictationTrainingItemMapper:
 * voice state, keyboard scope, letter cells and the time limit in milliseconds.
 */
package app.seldarix.dictation.model

import lesson.scope.FilterScope
import app.ui.base2.BaseScreenHelper
import jp.prideno.ecp.android.dictationview.DictationView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel

data class DictationTrainingItemViewModel(
    val trainingVoiceStateViewModel: TrainingVoiceStateViewModel,
    val keyboardType: FilterScope,
    val letters: List<DictationView.Letter>,
    val limitMills: Long,
) : BaseScreenHelper()
