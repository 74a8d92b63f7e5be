package lesson.repeat

/**
 * 繰り返しのモード.
 *
 * @property value 設定値
 */
enum class RepeatMode(val value: Int) {
    /** 再生終了後停止する. */
    ONCE(value = 0),

    /**
     * Value 1. ONCE, which stops after playback, uses 0.
     */
    REPEAT_ALL(value = 1);

    companion object
}
