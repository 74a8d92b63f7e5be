/*
 * Turns a loading failure into a confirm dialog shown on the view's activity by the presenter's
 * errorHandler; confirming it closes the screen through ErrorDialogClickAction.
 */
package app.review.training.settings

import kotlin.jvm.functions.Function1

class ErrorHandlerAction(
        private val presenter: TorveRiaSettingPresenter
) : Function1<Throwable, Unit> {

    override fun invoke(
            throwable: Throwable
    ) {
        presenter.errorHandler.showConfirmDialog(
                presenter.view.getActivity2(),
                throwable,
                ErrorDialogClickAction(presenter)::invoke
        )
    }
}
