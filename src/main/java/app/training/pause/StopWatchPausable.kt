/*
 * Freezes a running stopwatch by adding the time since startTime to accumulated, and restarts
 * timing on resume; a stopwatch that is not running is left untouched either way.
 */
package app.training.pause

import android.os.SystemClock
import app.ui.handler.StopwatchState

class StopWatchPausable(val stopWatch: StopwatchState) : PausableTarget<StopwatchState>(stopWatch) {
    override fun resume() {
        if (!stopWatch.running) {
            return
        }
        stopWatch.startTime = SystemClock.uptimeMillis()
    }

    override fun isRunning(): Boolean {
        return stopWatch.running
    }

    override fun pause() {
        if (!stopWatch.running) {
            return
        }
        // A non-positive startTime, such as the Long.MIN_VALUE written below, means no interval is
        // open; for example, starting at 1000 and pausing at 1500 adds 500.
        if (stopWatch.startTime > 0) {
            val diff = SystemClock.uptimeMillis() - stopWatch.startTime

            stopWatch.accumulated += diff
        }
        stopWatch.startTime = Long.MIN_VALUE
    }
}
