/*
 * Screen the presenter drives, with render receiving the model built from a loaded training start.
 */
package app.caldenix.start.listeners

import app.prefs.PrefsLifecycle
import app.training.start.model.TrainingStartModel
import app.ui.base2.ActivityContextProvider

interface TrainingView : ActivityContextProvider, PrefsLifecycle {
  fun render(content: TrainingStartModel)
}
