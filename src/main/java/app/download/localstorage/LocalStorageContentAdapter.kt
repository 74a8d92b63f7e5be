/*
 * Turns LocalStorageItem values into two row layouts: a caution banner and a checkable content
 * row. getItemViewType picks a layout constant from the item's sealed subtype. onCreateViewHolder
 * inflates the matching binding into a LocalStorageViewHolder. onBindViewHolder fills in only
 * content rows and hands them the click callback. List updates go through ListAdapter diffing with
 * ItemDiffCallback.
 */
package app.download.localstorage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.download.CheckableItemBaseBinding
import app.binding.download.SingleTextBaseBinding
import app.ui.diff.ItemDiffCallback
import androidx.recyclerview.widget.ListAdapter

class LocalStorageContentAdapter (
    context: Context,
    private val onClickItemListener: (LocalStorageItem) -> Unit
) : ListAdapter<LocalStorageItem, LocalStorageViewHolder>(ItemDiffCallback()) {

  companion object {
    /**
     * The two values only need to differ from each other, and onCreateViewHolder rejects any other
     * value.
     */
    const val LAYOUT_CAUTION = 1
    const val LAYOUT_CONTENT = 4
  }

  private val inflater = LayoutInflater.from(context)

  override fun getItemViewType(position: Int): Int {
    // The when covers every subtype of the sealed class, so adding a subtype makes this mapping
    // fail to compile until it is handled.
    return when (currentList[position]) {
      is LocalStorageItem.DeleteCautionItem -> LAYOUT_CAUTION
      is LocalStorageItem.LocalCurriculumContentItem,
      is LocalStorageItem.LocalReviewContentsItem,
      is LocalStorageItem.LocalNormeMexContentsItem -> LAYOUT_CONTENT
    }
  }

  override fun onBindViewHolder(holder: LocalStorageViewHolder, position: Int) {
    val item = currentList[position]
    // Caution rows show only their inflated layout and need no per-item binding.
    when (holder) {
      is LocalStorageViewHolder.ContentViewHolder -> {
        holder.bind(item, onClickItemListener)
      }
      is LocalStorageViewHolder.CautionViewHolder -> {
        // do nothing
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalStorageViewHolder {
    return when (viewType) {
      // attachToParent is false because RecyclerView adds the row view to the parent itself.
      LAYOUT_CAUTION -> LocalStorageViewHolder.CautionViewHolder(
          SingleTextBaseBinding.inflate(inflater, parent, false)
      )
      LAYOUT_CONTENT -> LocalStorageViewHolder.ContentViewHolder(
          CheckableItemBaseBinding.inflate(inflater, parent, false)
      )
      else -> throw IllegalArgumentException("invalid viewType=$viewType")
    }
  }
}
