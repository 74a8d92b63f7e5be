/*
 * Action that emits the view model's loadingLd event when invoked; ShowErrorHandler uses it as its
 * error dialog's retry listener.
 */
package app.score.input.listeners

import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputViewModel

fun interface ClearInputAction : () -> Unit {

  class Default(
      private val model: ToeicScoreInputViewModel
  ) : ClearInputAction {

    override fun invoke() {
      model.loadingLd.emit()
    }

  }

}
