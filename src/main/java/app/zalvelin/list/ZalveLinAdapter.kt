/*
 * Lists every fixed plan choice from the view model, followed by one custom plan row. Clicks run
 * onFixedSelected or onCustomSelected. These flip the selected flags on the view model's options,
 * refresh only the rows whose flag changed, then report the option through onItemSelected, so
 * after any click exactly one option is selected. The custom row shows its daily time as hours and
 * minutes. Only while it is selected does it forward taps on the time area to onCustomTimeClick.
 */
package app.zalvelin.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.zalvelin.presentation.ZalveLinViewModel
import app.reminder.databinding.ViewCustomizedSelectableZalveLinBinding
import jp.prideno.ecp.android.zalvelin.ui.viewParts.FixedZalveLinItemView
import jp.studysapurienglish.everyday.R
import java.util.concurrent.TimeUnit

internal class ZalveLinAdapter(
    context: Context,
    private val onItemSelected: ((ZalveLinOption) -> Unit)?,
    private val onCustomTimeClick: ((ZalveLinOption) -> Unit)?,
    private val viewModel: ZalveLinViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * With 3 choices the count is 4: positions 0 to 2 are fixed choices and position 3 is the
     * custom row.
     */
    override fun getItemCount(): Int = viewModel.choices.size + 1 // カスタム項目の分

    override fun getItemViewType(position: Int): Int {
        // Type 1 marks a fixed choice and 2 the trailing custom row; onCreateViewHolder treats
        // every value other than 1 as custom.
        return if (position < viewModel.choices.size) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FixedPlanViewHolder) {
            val item = viewModel.choices[position]
            val isBottom = position == viewModel.choices.size - 1
            holder.view.isTop = position == 0
            holder.view.isBottom = isBottom
            // Only the last fixed row hides its divider, and isTop and isBottom mark the first and
            // last fixed rows for the item view.
            holder.view.setHorizontalLineVisibility(if (!isBottom) View.VISIBLE else View.GONE)
            holder.view.setUpViewModel(item)
            // The listener is replaced on each bind so a recycled view reports the item now at its
            // position.
            holder.view.setOnClickListener { onFixedSelected(item) }
        } else if (holder is CustomPlanViewHolder) {
            val item = viewModel.custom
            val context = holder.itemView.context
            // Hours are whole hours of the daily seconds and minutes are the remainder below 60:
            // 5400 seconds gives 1 hour and 90 % 60 = 30 minutes.
            val totalHour = TimeUnit.SECONDS.toHours(item.zalveLinTimeSecPerDay)
            val minutes =
                TimeUnit.SECONDS.toMinutes(item.zalveLinTimeSecPerDay) % java.util.concurrent.TimeUnit.HOURS.toMinutes(
                    1
                )

            holder.itemView.setSelected(item.selected)
            holder.binding.checkBox.isChecked = item.selected
            // The time area is clickable only while custom is selected; the listener is cleared
            // otherwise because a recycled holder would keep the previous one.
            if (item.selected) {
                holder.binding.timeContainer.setOnClickListener {
                    onCustomTimeClick?.invoke(item)
                }
            } else {
                holder.binding.timeContainer.setOnClickListener(null)
            }

            // A zero part is hidden, so 3600 seconds shows only the hours label and 0 seconds
            // shows neither label.
            if (totalHour > 0) {
                holder.binding.hoursTextView.isVisible = true
                holder.binding.hoursTextView.text =
                    context.getString(R.string.learning_plan__hours, totalHour)
            } else {
                holder.binding.hoursTextView.isVisible = false
            }
            if (minutes > 0) {
                holder.binding.minutesTextView.isVisible = true
                holder.binding.minutesTextView.text =
                    context.getString(R.string.learning_plan__minutes, minutes)
            } else {
                holder.binding.minutesTextView.isVisible = false
            }

            holder.binding.selectContainer.setOnClickListener {
                onCustomSelected(item)
            }
        }
    }

    /**
     * Compares by identity, so only the clicked instance is selected even when another choice is
     * equal as data, and a row is notified only when its flag actually changes.
     */
    private val onFixedSelected = { item: ZalveLinOption ->
        viewModel.choices.forEachIndexed { index, choiceItem ->
            if (choiceItem === item) {
                choiceItem.selected = true
                notifyItemChanged(index)
            } else if (choiceItem.selected) {
                choiceItem.selected = false
                notifyItemChanged(index)
            }
        }
        viewModel.custom.apply {
            // The custom row sits at index choices.size, which matches its adapter position.
            if (selected) {
                selected = false
                notifyItemChanged(viewModel.choices.size)
            }
        }
        onItemSelected?.invoke(item)
    }
    /**
     * Clears every selected fixed choice and selects the custom option, notifying its row even
     * when it was already selected; the trailing Unit gives the lambda a Unit result.
     */
    private val onCustomSelected = { item: ZalveLinOption ->
        viewModel.choices.forEachIndexed { index, choiceItem ->
            if (choiceItem.selected) {
                choiceItem.selected = false
                notifyItemChanged(index)
            }
        }
        viewModel.custom.apply {
            selected = true
            notifyItemChanged(viewModel.choices.size)
        }

        onItemSelected?.invoke(item)
        Unit
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            // The fixed layout's root view must be a FixedZalveLinItemView, or this cast throws.
            FixedPlanViewHolder(
                inflater.inflate(
                    R.layout.view_fixed_selectable_learning_plan,
                    parent, false
                ) as FixedZalveLinItemView
            )
        } else {
            CustomPlanViewHolder(
                ViewCustomizedSelectableZalveLinBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }
}
