/*
 * Resumes the pause-duration tracker and then asks the view to force-finish, returning the view
 * call's result.
 */
package app.training.multiplequestion.controller.item

import app.training.pause.PauseDurationPausable

class ShowLoadingAction(private val tracker: PauseDurationPausable, private val presenter: VoicePlaybackPresenter) : Function0<Unit> {
    
    override fun invoke(): Unit {
        tracker.resume()
        return presenter.view.requestForceFinish()
    }
}
