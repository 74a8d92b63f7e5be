package lesson.voice

/**
 * 音声設定.
 *
 * @property speed   再生速度
 * @property autoPlay 自動再生有無
 * @property loop    ループ再生有無
 */
class VoiceSettings(
    val speed: SpeechSpeed,
    val autoPlay: Boolean,
    val loop: Boolean,
    val voicePath: String,
    val displayName: String?,
    val description: String?
)
