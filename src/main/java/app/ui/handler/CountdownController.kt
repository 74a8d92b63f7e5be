/*
 * Counts down through a CountdownTick that ticks every millisecond and writes back
 * remainingMillis, so a later start continues from where it stopped. Call reset or putTimeInMillis
 * first to set the duration. Example: reset(5000), then start, then stop after 2000 ms leaves
 * 3000. A following resume sees started and restarts from those 3000.
 */
package app.ui.handler

import android.os.CountDownTimer

class CountdownController {
    var totalMillis: Long = 0
    @JvmField var remainingMillis: Long = 0
    var timer: CountDownTimer? = null
    var started = false
    var stopped = false
    var paused = false

    var onTickListener: ((millisUntilFinished: Long) -> Unit)? = null
    var onFinishListener: (() -> Unit)? = null

    fun isRunning(): Boolean = started && !paused && !stopped

    fun start() {
        // Once stopped, start does nothing until reset or resume clears the flag.
        if (stopped) return
        started = true
        paused = false
        // With no time left, no timer is made, yet the controller still counts as started.
        if (remainingMillis > 0) {
            val millisInFuture = remainingMillis
            val countDownInterval = 1L
            timer = CountdownTick(
                    this,
                    millisInFuture = millisInFuture,
                    countDownInterval = countDownInterval
            ).start()
        }
    }

    /**
     * Reset timer.
     *
     * @param millisInFuture millis of timer.
     */
    fun reset(millisInFuture: Long) {
        timer?.cancel()
        started = false
        stopped = false
        totalMillis = millisInFuture
        remainingMillis = millisInFuture
    }

    fun resume() {
        timer?.cancel()
        stopped = false
        // After a first start, this continues from remainingMillis; otherwise it counts the full
        // totalMillis.
        if (started) {
            start()
        } else {
            timer = CountdownTick(
                    this,
                    millisInFuture = totalMillis,
                    countDownInterval = 1L
            ).start()
            started = true
        }
    }

    /** Sets the time to count down from, for the next resume. */
    fun putTimeInMillis(millisInFuture: Long) = reset(millisInFuture)

    fun stop() {
        timer?.cancel()
        stopped = true
    }
}
