/*
 * Builds a new two-entry settings list from a speech speed and a filter scope. The voice speed
 * item comes first, labelled with the view model's voiceSpeedLevel. A keyboard item whose
 * keyboardType is the filter scope follows. Here the speed entry leads, unlike in
 * RepeatVoiceCombiner.
 */
package app.training.setting.rx

import app.ui.course.curriculum.listeners.ChangeVoiceSpeedViewHolder.ChangeVoiceSpeedItem
import app.ui.course.curriculum.listeners.KeyboardViewHolder.KeyboardItem
import io.reactivex.rxjava3.functions.BiFunction
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel
import lesson.scope.FilterScope
import lesson.voice.SpeechSpeed

class VoiceKeyboardCombiner(private val viewModel: BraraLioViewModel) : BiFunction<SpeechSpeed, FilterScope, MutableList<SettingOption>> {
    override fun apply(t: SpeechSpeed, u: FilterScope): MutableList<SettingOption> {
        return mutableListOf(
            ChangeVoiceSpeedItem(voiceSpeed = t, normalStringRes = viewModel.voiceSpeedLevel),
            KeyboardItem(keyboardType = u)
        )
    }

}
