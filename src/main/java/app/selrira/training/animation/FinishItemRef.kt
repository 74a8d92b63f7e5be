/*
 * A callable reference that, when invoked, asks the result view to finish the current item without
 * forcing it.
 */
package app.selrira.training.animation

internal class FinishItemRef(private val view: SelriRaBlankResultView) : (() -> Unit) {
  override fun invoke() {
    view.finishItem()
  }
}
