/*
 * Callback that dismisses the presenter's view when invoked.
 */
package app.course.voicespeed

class DismissAction internal constructor(private val presenter: VoiceSpeedPresenter) : () -> Unit {
    override fun invoke() {
        presenter.view.dismiss()
    }
}
