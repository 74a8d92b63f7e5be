/*
 * Callback that takes a score list item and posts only that item's id to the ToeicScoreViewModel's
 * errorEvent.
 */
package app.score.listeners

import app.score.item.listeners.ScoreViewHolder
import jp.prideno.ecp.android.userpresentation.ui.score.item.ToeicScoreViewModel

fun interface OnClickEditScoreRef : (ScoreViewHolder.ScoreItem) -> Unit {

  class Default(
      private val model: ToeicScoreViewModel
  ) : OnClickEditScoreRef {

    override fun invoke(item: ScoreViewHolder.ScoreItem) {
      model.errorEvent.postValue(item.id)
    }

  }

}
