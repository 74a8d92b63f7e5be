package app.nav.media

import app.ui.handler.CountdownController

/**
 * Makes the countdown timer a training screen runs.
 */
class TimerFactory {
    fun create(): CountdownController = CountdownController()
}
