/*
 * The start screen view shows the start model. By default, getActivity2 returns requireActivity(),
 * which the error dialogs use.
 */
package app.training.screen.presenter

import app.prefs.PrefsLifecycle
import app.training.start.model.TrainingStartModel
import app.ui.base2.ActivityContextProvider

interface TrainingView : ActivityContextProvider, PrefsLifecycle {
	fun showContent(model: TrainingStartModel)
	fun getActivity2(): android.app.Activity = requireActivity()
}
