/*
 * RecyclerView adapter that shows one card per ConditionItem and routes taps on each card to the
 * constructor callbacks. onCreateViewHolder inflates the condition layout through data binding.
 * onBindViewHolder sets the item as the binding's model, shows the add button on the first row
 * only and the remove icon on every later row, and attaches click listeners that carry the row's
 * position and item. The adapter never changes items itself; add and remove taps go to onClickAdd
 * and onClickRemove.
 */
package app.selverix.studyprogress.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.selverix.studyprogress.listeners.DetailedSearchConditionViewHolder.ConditionItem
import app.ui.binding.LessonCardBinding
import jp.studysapurienglish.everyday.R

internal class DetailedSearchConditionAdapter(
    context: Context, private val items: List<ConditionItem>,
    private val onClickAdd: () -> Unit,
    private val onClickRemove: (Int) -> Unit,
    private val onClickCategory: (Int, ConditionItem) -> Unit,
    private val onClickCurriculum: (Int, ConditionItem) -> Unit,
    private val onClickLesson: (Int, ConditionItem) -> Unit
) : RecyclerView.Adapter<DetailedSearchConditionViewHolder>() {

    /**
     * The inflater is created once from the constructor context and reused for every view holder.
     */
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DetailedSearchConditionViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setModel(item)
        // Row 0 gets the add button and no remove icon, and later rows get the reverse, so the
        // first row offers no remove control.
        if (position == 0) {
            holder.binding.actionButton.visibility = View.VISIBLE
            holder.binding.leftImageView.visibility = View.GONE
        } else {
            holder.binding.actionButton.visibility = View.GONE
            holder.binding.leftImageView.visibility = View.VISIBLE
        }
        // Listeners are set on every bind because a recycled holder would otherwise keep the
        // listeners from its previous position.
        holder.binding.topDivider.setOnClickListener(ExpandToggleListener(holder))
        holder.binding.actionButton.setOnClickListener(AddClickListener(onClickAdd))
        // Each listener gets the position and item at bind time, so a row must be rebound after
        // its position changes.
        holder.binding.leftImageView.setOnClickListener(
            RemoveAnimationListener(holder, onClickRemove, position)
        )
        holder.binding.divider.setOnClickListener(
            CategoryClickListener(
                onClickCategory, position, item
            )
        )
        holder.binding.separatorView.setOnClickListener(
            CurriculumClickListener(
                onClickCurriculum, position, item
            )
        )
        holder.binding.indicatorView.setOnClickListener(
            LessonClickListener(
                onClickLesson, position, item
            )
        )
    }

    /**
     * The id equals the position, so removing row 1 of 3 gives the former row 2 the id 1.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailedSearchConditionViewHolder {
        // attachToParent is false because RecyclerView adds the view to the parent itself.
        val binding = DataBindingUtil.inflate<LessonCardBinding>(
            inflater, R.layout.view_detailed_search_condition, parent, false
        )
        return DetailedSearchConditionViewHolder(
            binding
        )
    }
}
