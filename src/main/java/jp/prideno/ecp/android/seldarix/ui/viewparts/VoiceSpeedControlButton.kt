package jp.prideno.ecp.android.seldarix.ui.viewparts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import jp.studysapurienglish.everyday.R
import lesson.voice.SpeechSpeed

/**
 * Button on training screens that shows the current voice speed; tapping it opens the speed
 * selection (the screen sets the click listener).
 */
class VoiceSpeedControlButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var voiceSpeed: SpeechSpeed = SpeechSpeed.NORMAL
        set(value) {
            field = value
            setText(
                when (value) {
                    SpeechSpeed.FAST -> R.string.voice_speed__fast_title
                    SpeechSpeed.NORMAL -> R.string.voice_speed__normal_title
                    SpeechSpeed.SLOW -> R.string.voice_speed__slow_title
                }
            )
        }
}
