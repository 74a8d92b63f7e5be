package app.nav.media

import app.ui.handler.StopwatchState

/**
 * Makes the stopwatch that measures elapsed or answer time on a training screen.
 */
class StopWatchFactory {
    fun create(): StopwatchState = StopwatchState()
}
