package app.ui.handler

import android.os.SystemClock

/**
 * Every time the timer is stopped, don't forget to count that time.
 */
class StopwatchState {
    /**
     * Long.MIN_VALUE marks no start time, and stop adds nothing while it is set.
     */
    @JvmField var startTime: Long = Long.MIN_VALUE

    @JvmField var running: Boolean = false

    @JvmField var accumulated: Long = 0

    /**
     * Reset live timer.
     */
    fun isRunning(): Boolean = running

    fun reset() {
        accumulated = 0
        startTime = Long.MIN_VALUE
        running = false
    }

    fun start() {
        // start discards accumulated time rather than continuing an earlier run.
        reset()
        running = true
        // uptimeMillis stops during deep sleep, so sleep time is not counted.
        startTime = SystemClock.uptimeMillis()
    }

    /**
     * Stop the live timer, and count that time.
     */
    fun stop() {
        if (!running) return

        if (startTime > 0) {
            accumulated += SystemClock.uptimeMillis() - startTime
        }
        startTime = Long.MIN_VALUE
        running = false
    }
}
