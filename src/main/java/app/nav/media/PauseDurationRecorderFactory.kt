package app.nav.media

import app.ui.handler.Stopwatch

/**
 * Makes the recorder that measures how long a training screen stays paused.
 */
class PauseDurationRecorderFactory {
    fun create(): Stopwatch = Stopwatch()

    fun newHolderSpec(): Stopwatch = create()
}
