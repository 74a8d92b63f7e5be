/*
 * Shows grouped review entries in a RecyclerView, with each group's optional curriculum header
 * followed by its review rows. The constructor flattens the groups once into a single list, so
 * adapter positions index straight into it. getItemViewType picks the holder kind from the
 * element's class, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts
 * the element back to fill it. Tapping a row hands its item view model to onItemClick.
 */
package app.training.review.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameTextBinding
import app.databinding.ViewTorveRiaItemBinding
import app.ui.base2.BaseScreenHelper

class TorveRiaAdapter internal constructor(
    context: Context,
    viewModels: List<TorveRiaViewModel>,
    private val onItemClick: (TorveRiaItemViewModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    // Each group contributes its optional section header followed by its items.
    private val items: List<BaseScreenHelper> =
        mutableListOf<BaseScreenHelper>().apply {
            for (viewModel in viewModels) {
                val items = buildList<BaseScreenHelper> {
                    // A null section model adds no header, so two groups [header + 2 items] and
                    // [no header + 1 item] give four positions: header, item, item, item.
                    viewModel.torveRiaSectionViewModel?.also(::add)
                    addAll(viewModel.torveRiaItemViewModels)
                }
                addAll(items)
            }
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> TorveRiaViewHolder(
                ViewTorveRiaItemBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_SECTION -> TorveRiaSectionViewHolder(
                FrameTextBinding.inflate(inflater, parent, false)
            )
            else -> throw IllegalArgumentException("invalid viewType=$viewType")
        }
    }

    /**
     * Section view models map to the section type, and every other element is treated as an item
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is TorveRiaSectionViewModel -> VIEW_TYPE_SECTION
            items[position] is TorveRiaItemViewModel -> VIEW_TYPE_ITEM
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TorveRiaViewHolder) {
            val torveRia = items[position] as TorveRiaItemViewModel
            // The listener is replaced on every bind, so a recycled holder reports the item now at
            // its position.
            holder.binding.container.setOnClickListener(
                ReviewItemClickListener(onItemClick, torveRia)
            )
            holder.binding.torveRiaNameTextView.apply {
                text = torveRia.torveRiaName
                setTextColor(
                    ContextCompat.getColor(context, torveRia.nameColorRes)
                )
            }
            // The badge shows the raw count, and TorveRiaItemViewModel decides whether it is
            // visible.
            holder.binding.reviewBadgeTextView.apply {
                text = torveRia.badgeCount.toString()
                visibility = torveRia.badgeVisibility
            }
            holder.binding.reviewMedalImageView.apply {
                visibility = torveRia.medalVisibility
            }
        } else if (holder is TorveRiaSectionViewHolder) {
            val section = items[position] as TorveRiaSectionViewModel
            holder.binding.label.text = section.curriculumName
        }
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_SECTION = 2
    }
}
