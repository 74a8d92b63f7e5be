/*
 * Holds the two kinds of row view in the local-storage list, and the adapter creates one for each
 * view type. CautionViewHolder only wraps its inflated layout. ContentViewHolder binds a
 * SelectableItem and picks the label text according to the item's kind.
 */
package app.download.localstorage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.download.CheckableItemBaseBinding
import app.binding.download.SingleTextBaseBinding
import jp.studysapurienglish.everyday.R

sealed class LocalStorageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

  class CautionViewHolder(
      binding: SingleTextBaseBinding
  ) : LocalStorageViewHolder(binding.root)

  class ContentViewHolder(
      val binding: CheckableItemBaseBinding
  ) : LocalStorageViewHolder(binding.root) {

    fun bind(item: LocalStorageItem, onClickItem: (LocalStorageItem) -> Unit) {
      // The cast throws for DeleteCautionItem, so only content items may reach bind; the adapter
      // ensures this by view type.
      binding.setItem(item as LocalStorageItem.SelectableItem)
      when (item) {
        is LocalStorageItem.LocalCurriculumContentItem -> {
          // Curriculum rows show their own name, while the other two kinds show fixed string
          // resources.
          binding.nameTextView.text = item.name
        }
        is LocalStorageItem.LocalReviewContentsItem -> {
          binding.nameTextView.setText(R.string.manage_local_storage__review_lesson)
        }
        is LocalStorageItem.LocalNormeMexContentsItem -> {
          binding.nameTextView.setText(R.string.manage_local_storage__auto_listening)
        }
        else -> {
          // do nothing
        }
      }
      // The listener is replaced on every bind, so a recycled view reports the item it currently
      // shows.
      binding.root.setOnClickListener { onClickItem(item) }
    }
  }
}
