/*
 * A callable reference that, when invoked, asks the result view to force-finish the current item.
 */
package app.selrira.training.animation

internal class FinishItemForceRef(private val view: SelriRaBlankResultView) : (() -> Unit) {
  override fun invoke() {
    view.finishItemForce()
  }
}
