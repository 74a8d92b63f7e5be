/*
 * Closes the presenter's view through screenTransition when invoked.
 */
package app.review.training.settings

import kotlin.jvm.functions.Function0

class OpenScreenAction(
        private val presenter: TorveRiaSettingPresenter
) : Function0<Unit> {

    override fun invoke() {
        presenter.screenTransition.closeScreen(presenter.view)
    }
}
