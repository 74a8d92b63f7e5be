/*
 * Callback with no arguments that emits the ToeicScoreViewModel's resultLd event when invoked.
 */
package app.score.listeners

import jp.prideno.ecp.android.userpresentation.ui.score.item.ToeicScoreViewModel

fun interface OnClickAddScoreRef : () -> Unit {

  class Default(
      private val model: ToeicScoreViewModel
  ) : OnClickAddScoreRef {

    override fun invoke() {
      model.resultLd.emit()
    }

  }

}
