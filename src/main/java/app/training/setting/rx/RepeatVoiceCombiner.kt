/*
 * Combines a speech speed and a repeat mode into a new two-entry settings list. The repeat item
 * comes first. The voice speed item follows, labelled with the view model's voiceSpeedLevel. The
 * first parameter is the speed, even though its item comes second.
 */
package app.training.setting.rx

import app.ui.course.curriculum.listeners.ChangeVoiceSpeedViewHolder.ChangeVoiceSpeedItem
import app.ui.course.curriculum.listeners.RepeatViewHolder.RepeatItem
import io.reactivex.rxjava3.functions.BiFunction
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel
import lesson.repeat.RepeatMode
import lesson.voice.SpeechSpeed

class RepeatVoiceCombiner(private val viewModel: BraraLioViewModel) : BiFunction<SpeechSpeed, RepeatMode, MutableList<SettingOption>> {
    override fun apply(t1: SpeechSpeed, t: RepeatMode): MutableList<SettingOption> {
        return mutableListOf(
            RepeatItem(repeatMode = t),
            ChangeVoiceSpeedItem(voiceSpeed = t1, normalStringRes = viewModel.voiceSpeedLevel)
        )
    }

}
