/*
 * For the next button: sets a label on the tracker, logs LoginFreeClickedEvent, then moves the
 * view to the next screen through screenTransition.
 */
package app.login.dialog

import app.analytics.event.LoginFreeClickedEvent

internal class NextButtonHandler(private val presenter: OnboardingPresenter) : () -> Unit {
    override fun invoke() {
        presenter.tracker.setUserId("【タップ】次にすすむ")
        presenter.tracker.logEventType(LoginFreeClickedEvent)
        presenter.screenTransition.navigateToNext(presenter.view)
    }
}
