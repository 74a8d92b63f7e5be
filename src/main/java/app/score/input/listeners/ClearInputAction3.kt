package app.score.input.listeners

import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputViewModel

fun interface ClearInputAction3 : () -> Unit {

  class Default(
      private val model: ToeicScoreInputViewModel
  ) : ClearInputAction3 {

    /**
     * Runs when deletion completes; like the other clear actions, it only fires loadingLd.
     */
    override fun invoke() {
      model.loadingLd.emit()
    }

  }

}
