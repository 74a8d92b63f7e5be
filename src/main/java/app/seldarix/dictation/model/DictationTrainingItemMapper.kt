/*
 * Converts a domain dictation item, voice settings and a keyboard scope into the view model the
 * training screen shows. It copies the voice settings field by field, turns each letter into a
 * DictationView.Letter and converts the time limit to milliseconds.
 */
package app.seldarix.dictation.model

import lesson.scope.FilterScope
import lesson.voice.VoiceSettings
import dictation.training.item.DictationTrainingItem
import jp.prideno.ecp.android.dictationview.DictationView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import java.util.concurrent.TimeUnit

object DictationTrainingItemMapper {
    @JvmStatic fun toModel(
        domainModel: DictationTrainingItem,
        trainingVoiceState: VoiceSettings,
        keyboardType: FilterScope
    ): DictationTrainingItemViewModel {
        val viewModel = TrainingVoiceStateViewModel(
            trainingVoiceState.speed,
            trainingVoiceState.autoPlay,
            trainingVoiceState.loop,
            trainingVoiceState.voicePath,
            trainingVoiceState.displayName,
            trainingVoiceState.description
        )

        // Each domain letter keeps its blank and shown flags, and the third Letter flag always
        // starts false.
        val letterModels = domainModel.letters.map {
            DictationView.Letter(
                it.isBlank,
                it.isShown,
                false,
                value = it.letter
            )
        }

        // A limit of 45 seconds becomes 45000 ms, while a null limit uses
        // DictationTrainingItem.timeoutMillis as it is, with no conversion.
        val limitTime = domainModel.timeLimit
            ?.let(TimeUnit.SECONDS::toMillis)
            ?: DictationTrainingItem.timeoutMillis

        return DictationTrainingItemViewModel(
            viewModel,
            keyboardType,
            letterModels,
            limitTime
        )
    }
}
