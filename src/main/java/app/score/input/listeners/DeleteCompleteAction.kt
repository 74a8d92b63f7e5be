/*
 * DeleteToeicScoreAction calls this when a deletion completes; it emits the view model's loadingLd
 * event.
 */
package app.score.input.listeners

import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputViewModel

fun interface DeleteCompleteAction : () -> Unit {

  class Default(
      private val model: ToeicScoreInputViewModel
  ) : DeleteCompleteAction {

    override fun invoke() {
      model.loadingLd.emit()
    }

  }

}
