/*
 * Measures time spent paused: pause resets and starts the stopwatch state, and resume stops it and
 * adds what it accumulated to elapsed.
 */
package app.training.pause

import app.ui.handler.Stopwatch

class PauseDurationPausable(val pauseDurationRecorder: Stopwatch) : PausableTarget<Stopwatch>(pauseDurationRecorder) {

    /**
     * Fixed at true, so the registry pauses this whenever its state bits are clear.
     */
    private val running = true

    override fun resume() {
        pauseDurationRecorder.state.stop()
        pauseDurationRecorder.elapsed += pauseDurationRecorder.state.accumulated
    }

    override fun isRunning(): Boolean = running

    override fun pause() {
        pauseDurationRecorder.state.reset()
        pauseDurationRecorder.state.start()
    }
}
