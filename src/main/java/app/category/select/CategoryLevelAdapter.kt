/*
 * Feeds a RecyclerView with a mix of message rows and level rows from a fixed list, and reports
 * level button taps as a CategoryId. getItemViewType maps each item class to a view type,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder pushes the
 * item into that binding; all three must agree on the mapping.
 */
package app.category.select

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.course.model.category.CategoryId
import androidx.databinding.DataBindingUtil
import app.databinding.SelectCategoryMessageItemBinding
import app.databinding.TrainingItemQuizBindingBase
import jp.studysapurienglish.everyday.R

/**
 * View type codes, which getItemViewType and onCreateViewHolder must use as the same pair.
 */
private const val TEXT_ITEM_TYPE = 0
private const val LEVEL_ITEM_TYPE = 1

class CategoryLevelAdapter(
    context: Context,
    private val levelItems: List<CategoryListItem>,
    private val onItemClickListener: (CategoryId) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return levelItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any other CategoryListItem subclass throws here, so a new row kind needs a branch in all
        // three methods.
        return when (levelItems[position]) {
            is MessageViewHolder.Item -> TEXT_ITEM_TYPE
            is LevelViewHolder.LevelItem -> LEVEL_ITEM_TYPE
            else -> throw IllegalArgumentException(
                "not supported view holder item: ${levelItems[position].javaClass.canonicalName}"
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MessageViewHolder -> {
                // Message rows get no item data; only pending bindings are flushed.
                holder.binding.executePendingBindings()
            }

            is LevelViewHolder -> {
                // The cast holds because this holder is only created for LEVEL_ITEM_TYPE, which
                // only LevelItem maps to.
                holder.binding.setViewModel(levelItems[position] as LevelViewHolder.LevelItem)
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TEXT_ITEM_TYPE -> {
                val binding =
                    DataBindingUtil.inflate<SelectCategoryMessageItemBinding>(
                        inflater, R.layout.view_select_category_message_item,
                        parent,
                        false
                    )
                // This return leaves the function directly rather than yielding a value from the
                // when.
                return MessageViewHolder(binding)
            }

            LEVEL_ITEM_TYPE -> {
                LevelViewHolder(
                    DataBindingUtil.inflate<TrainingItemQuizBindingBase>(
                        inflater, R.layout.view_select_category_level_item,
                        parent,
                        false
                    )
                ).also { holder ->
                    holder.binding.primaryButton.setOnClickListener {
                        // The item is read at tap time, not at creation, so a recycled holder
                        // reports its current item's id; with no item bound the tap is ignored.
                        holder.binding.mViewModel?.let { item ->
                            onItemClickListener(item.id)
                        }
                    }
                }
            }

            else -> throw IllegalArgumentException("not supported view type: $viewType")
        }
    }

}
