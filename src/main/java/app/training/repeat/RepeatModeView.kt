/*
 * Repeat-mode screen contract: receives the selected mode's view model and can dismiss itself.
 */
package app.training.repeat

import app.ui.base2.ActivityContextProvider

interface RepeatModeView : ActivityContextProvider {

    fun onRepeatModeSelected(repeatModeViewModel: TrainingRepeatModeViewModel)

    fun dismiss()
}
