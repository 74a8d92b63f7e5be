package lesson.voice

/**
 * 音声スピード.
 */
enum class SpeechSpeed {
    /** 早い. */
    FAST,

    /** 普通. */
    NORMAL,

    /** 遅い. */
    SLOW
}
