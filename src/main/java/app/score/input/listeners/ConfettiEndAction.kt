/*
 * Action that emits the view model's loadingLd event when invoked, the same effect as
 * ClearInputAction and DeleteCompleteAction.
 */
package app.score.input.listeners

import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputViewModel

fun interface ConfettiEndAction : () -> Unit {

  class Default(
      private val model: ToeicScoreInputViewModel
  ) : ConfettiEndAction {

    override fun invoke() {
      model.loadingLd.emit()
    }

  }

}
