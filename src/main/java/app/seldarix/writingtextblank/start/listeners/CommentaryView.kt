/*
 * Screen contract for the start handlers: it combines two inherited interfaces with one rendering
 * call, showContent, which TrainingLoadedHandler calls with the model it builds.
 */
package app.seldarix.writingtextblank.start.listeners

import app.prefs.PrefsLifecycle
import app.training.start.model.TrainingStartModel
import app.ui.base2.ActivityContextProvider

interface CommentaryView : ActivityContextProvider,  PrefsLifecycle {

    fun showContent(viewModel: TrainingStartModel)
}
