/*
 * Maps each sound effect to a raw resource and plays it through one shared SoundPool. init must
 * run before play, stop or clear, or the lateinit fields throw. play reads mute and volume from
 * the soundEffect store on every call, so setting changes apply at once. Achieved and
 * ContinuousLearningDays share one sound.
 */
package app.preferences.sound

import android.app.Application
import android.media.SoundPool
import androidx.annotation.RawRes
import jp.studysapurienglish.everyday.R

enum class SoundEffect(@RawRes val resourceId: Int) {
    ButtonTap(R.raw.se_01_button_tap),
    StartTraining(R.raw.se_02_start_training),
    TimerStart(R.raw.se_03_timer_start),
    Correct(R.raw.se_04_correct),
    Incorrect(R.raw.se_05_incorrect),
    DictationKeyboardCorrect(R.raw.se_07_dictation_keyboard_correct),
    DictationKeyboardIncorrect(R.raw.se_07_dictation_keyboard_incorrect),
    DictationHint(R.raw.se_08_dictation_hint),
    ShowGraph(R.raw.se_09_show_graph),
    BronzeSilver(R.raw.se_10_bronze_silver),
    Gold(R.raw.se_10_gold),
    Perfect(R.raw.se_10_perfect),
    Achieved(R.raw.se_achieved),
    ContinuousLearningDays(R.raw.se_achieved),
    Excellent(R.raw.se_excellent),
    Sugoi(R.raw.se_sugoi);

    companion object {
        lateinit var soundPool: SoundPool
        lateinit var soundEffectPreference: SoundEffectPreference

        fun clear() = soundEffectPreference.openEditor().clear().apply()

        /** Called once at application start: the pool, the preference, and the effects loaded in the background. */
        fun init(application: Application) {
            // One stream per effect, so all 16 effects can sound at once.
            soundPool = SoundPool.Builder().setMaxStreams(values().size).build()
            soundEffectPreference = SoundEffectPreference(application)
            Thread(SoundPoolLoader(application)).start()
        }
    }

    var soundId = 0
    var streamId = 0

    fun play() {
        // A zero soundId means no sample is assigned yet, so playback is skipped.
        if (soundId == 0) return
        val isMuted = soundEffectPreference.preferences.getBoolean("soundEffectMute", false)
        if (isMuted) return
        soundEffectPreference.preferences.getFloat("soundEffectVolume", 0.25f).also {
            // Same volume for left and right, priority 1, no loop, normal rate; this overwrites
            // streamId, so stop halts only the latest stream.
            streamId = soundPool.play(soundId, it, it, 1, 0, 1.0f)
        }
    }

    fun stop() {
        if (streamId == 0) return
        soundPool.stop(streamId)
    }
}
