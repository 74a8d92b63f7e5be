/*
 * Pauses by cancelling the controller's timer, skipped when it is null, and setting paused; resume
 * simply calls start() on the controller.
 */
package app.training.pause

import app.ui.handler.CountdownController

class TimerPausable(val timer: CountdownController) : PausableTarget<CountdownController>(timer) {
    override fun resume() {
        timer.start()
    }

    override fun isRunning(): Boolean {
        return timer.isRunning()
    }

    override fun pause() {
        timer.timer?.cancel()
        timer.paused = true
    }
}
