/*
 * Shows the homework summary as a mixed list of section headers and summary rows, compared with
 * ItemDiffCallback. getItemViewType maps each entry's class to a view type. onCreateViewHolder
 * inflates the layout for that type, and onBindViewHolder sets the entry on the holder's binding.
 * Only summary rows get a click listener, which reports the homework id through onClickItem. Any
 * other kind of entry or view type throws IllegalArgumentException.
 */
package app.homework.summary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.homework.binding.AbstractSummaryBinding
import app.homework.binding.TrainingItemBinding
import homework.course.HomeworkId
import app.homework.summary2.HomeworkListItem
import app.homework.summary2.SummarySectionHolder
import app.homework.summary2.SummaryItemHolder
import app.homework.summary2.SummaryItemClickListener
import app.ui.diff.ItemDiffCallback
import jp.studysapurienglish.everyday.R
import androidx.recyclerview.widget.ListAdapter

class HomeworkSummaryAdapter(
    context: Context,
    private val onClickItem: (HomeworkId) -> Unit
) : ListAdapter<HomeworkListItem, RecyclerView.ViewHolder>(ItemDiffCallback<HomeworkListItem>()) {

    /**
     * Built once from the constructor's context and reused for every inflation; the context itself
     * is not stored.
     */
    private val inflater = LayoutInflater.from(context)

    // a_5.g is the differ's current item list
    override fun getItemViewType(position: Int): Int =
        when (currentList[position]) {
            is SummarySectionHolder.SectionItem -> {
                // For example, the list [SectionItem, SummaryItem, SummaryItem] yields view types
                // 1, 2, 2, so headers are only recycled into header holders.
                VIEW_TYPE_SECTION
            }
            is SummaryItemHolder.SummaryItem -> {
                VIEW_TYPE_SUMMARY_ITEM
            }
            else -> {
                throw IllegalArgumentException(
                    "not supported view holder item: ${currentList[position].javaClass.canonicalName}")
            }
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // viewType is the value getItemViewType returned, so both when blocks must match: a
            // new kind of entry needs a branch in each.
            VIEW_TYPE_SECTION -> {
                val binding = ViewDataBinding.inflateInternal(
                    inflater,
                    R.layout.view_homework_summary_section_header,
                    parent,
                    false,
                    null
                ) as TrainingItemBinding
                SummarySectionHolder(binding)
            }
            VIEW_TYPE_SUMMARY_ITEM -> {
                val binding = ViewDataBinding.inflateInternal(
                    inflater,
                    R.layout.view_homework_summary,
                    parent,
                    false,
                    null
                ) as AbstractSummaryBinding
                val holder = SummaryItemHolder(binding)
                // The listener is attached once for each created holder, so rebinding a recycled
                // holder adds no further listeners.
                holder.binding.root.setOnClickListener(SummaryItemClickListener(holder, onClickItem))
                holder
            }
            else -> {
                throw IllegalArgumentException("not supported view type: $viewType")
            }
        }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was created for this position's view type, so the cast of the entry in each
        // branch matches it.
        when (holder) {
            is SummarySectionHolder -> {
                holder.binding.setTrainingItem(
                    currentList[position] as SummarySectionHolder.SectionItem
                )
                holder.binding.executePendingBindings()
            }
            is SummaryItemHolder -> {
                holder.binding.setItem(
                    currentList[position] as SummaryItemHolder.SummaryItem
                )
                holder.binding.executePendingBindings()
            }
            else -> {
                throw IllegalArgumentException("not supported view holder: ${holder.javaClass.canonicalName}")
            }
        }
    }

    companion object {
        /**
         * Only the fact that these values differ matters, since RecyclerView uses them to keep the
         * two kinds of holders apart.
         */
        private val VIEW_TYPE_SECTION           = 1
        private val VIEW_TYPE_SUMMARY_ITEM      = 2
    }
}
