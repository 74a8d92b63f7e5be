/*
 * Wraps TorveRiaPresenter.handleError as a (Throwable) -> Unit callback to pass to error handlers.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter

class HandleError(
    private val presenter: TorveRiaPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.handleError(throwable)
    }
}
