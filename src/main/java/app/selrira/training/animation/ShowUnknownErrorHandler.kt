/*
 * A function object that sends any throwable to the presenter's unknown-error confirm dialog.
 */
package app.selrira.training.animation

internal class ShowUnknownErrorHandler(
  private val presenter: SelriRaBlankResultPresenter
) :
  (Throwable) -> Unit {
  override fun invoke(t: Throwable) {
    presenter.showUnknownErrorDialog(t)
  }
}
