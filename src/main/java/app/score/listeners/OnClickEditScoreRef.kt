package app.score.listeners

import app.score.item.listeners.ToeicScoreItemViewHolder
import jp.prideno.ecp.android.userpresentation.ui.score.item.ToeicScoreViewModel

fun interface OnClickEditScoreRef : (ToeicScoreItemViewHolder.Item) -> Unit {

  class Default(
      private val model: ToeicScoreViewModel
  ) : OnClickEditScoreRef {

    /**
     * Posts only the clicked item's id on errorEvent; the rest of the item is not passed on.
     */
    override fun invoke(item: ToeicScoreItemViewHolder.Item) {
      model.errorEvent.post(item.id)
    }

  }

}
