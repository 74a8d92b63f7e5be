/*
 * Dialog click callback that ignores the button index and has the presenter's router finish the
 * result screen; the presenter's screenTransition and view must already be set.
 */
package app.review.result

import android.content.DialogInterface

class ReviewResultDialogAction(val presenter: ReviewResultPresenter) :
    (DialogInterface, Int) -> Unit {

  override fun invoke(dialog: DialogInterface, which: Int) {
    presenter.screenTransition.finishScreen(presenter.view)
  }
}
