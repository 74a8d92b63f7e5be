/*
 * Screen contract that combines its two parent interfaces with showState, which renders the start
 * model built from a TrainingStart.
 */
package app.training.multiplechoice.start

import app.prefs.PrefsLifecycle
import app.training.start.model.TrainingStartModel
import app.ui.base2.ActivityContextProvider

interface TrainingView : ActivityContextProvider, PrefsLifecycle {
    fun showState(model: TrainingStartModel)
}
