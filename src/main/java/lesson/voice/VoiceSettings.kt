package lesson.voice

/**
 * 音声設定.
 *
 * @property speed   再生速度
 * @property autoPlay 自動再生有無
 * @property loop    ループ再生有無
 */
class VoiceSettings(
    @JvmField val speed: SpeechSpeed,
    @JvmField val autoPlay: Boolean,
    @JvmField val loop: Boolean,
    @JvmField val voicePath: String,
    @JvmField val displayName: String?,
    @JvmField val description: String?
) {
    /** The same state as the training screens' view model, field by field. */
    fun toViewModel(): jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel =
        jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel(
            speed, autoPlay, loop, voicePath, displayName, description
        )
}
