/*
 * Holds the elapsed time with a StopwatchState; reset zeroes both.
 */
package app.ui.handler

/**
 * Stopwatch
 *
 * ストップウォッチ
 */
open class Stopwatch {
    val state = StopwatchState()

    @JvmField var elapsed: Long = 0L

    open fun reset() {
        elapsed = 0L
        state.reset()
    }
}
