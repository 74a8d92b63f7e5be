package app.ui.handler

import android.os.SystemClock

/**
 * Every time the timer is stopped, don't forget to count that time.
 */
class StopwatchState {
    /**
     * Long.MIN_VALUE marks no start time, and stop adds nothing while it is set.
     */
    var _startTime: Long = Long.MIN_VALUE

    var _running: Boolean = false

    var _accumulated: Long = 0

    /**
     * Reset live timer.
     */
    fun reset() {
        _accumulated = 0
        _startTime = Long.MIN_VALUE
        _running = false
    }

    fun start() {
        // start discards accumulated time rather than continuing an earlier run.
        reset()
        _running = true
        // uptimeMillis stops during deep sleep, so sleep time is not counted.
        _startTime = SystemClock.uptimeMillis()
    }

    /**
     * Stop the live timer, and count that time.
     */
    fun stop() {
        if (!_running) return

        if (_startTime > 0) {
            _accumulated += SystemClock.uptimeMillis() - _startTime
        }
        _startTime = Long.MIN_VALUE
        _running = false
    }
}
