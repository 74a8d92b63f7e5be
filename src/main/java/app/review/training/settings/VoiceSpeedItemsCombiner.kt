/*
 * Builds the rows for a non-writing review from the zipped voice speed and order mode: a voice
 * speed row whose description text depends on the app flavor, then an order row. It needs the
 * presenter only to read appFlavorProvider.
 */
package app.review.training.settings

import app.training.setting.rx.SettingOption
import app.ui.course.curriculum.listeners.OrderViewHolder.OrderItem
import app.ui.course.curriculum.listeners.ChangeVoiceSpeedViewHolder.ChangeVoiceSpeedItem
import io.reactivex.rxjava3.functions.BiFunction
import jp.studysapurienglish.everyday.R
import kotlin.NoWhenBranchMatchedException

class VoiceSpeedItemsCombiner<T1, T2, R>(
        private val presenter: TorveRiaSettingPresenter
) : BiFunction<Any, Any, Any> {
    override fun apply(
            t: Any,
            t2: Any
    ): Any {
        // t must be the first zip source and t2 the second; swapping them makes these casts throw
        // ClassCastException.
        val voiceSpeed = t as lesson.voice.SpeechSpeed
        val orderMode = t2 as lesson.order.OrderMode
        // Only the first app flavor uses the TOEIC wording; all others share the plain one
        val normalStringRes = when (presenter.appFlavorProvider.get().ordinal) {
            0 ->
                jp.studysapurienglish.everyday.R.string.voice_speed__normal_description_toeic_no_line_break
            1, 2, 3, 4 ->
                jp.studysapurienglish.everyday.R.string.voice_speed__normal_description_no_line_break
            else -> throw NoWhenBranchMatchedException()
        }
        return listOf<SettingOption>(
                ChangeVoiceSpeedItem(
                        voiceSpeed = voiceSpeed,
                        normalStringRes = normalStringRes
                ),
                OrderItem(orderMode = orderMode)
        )
    }
}
