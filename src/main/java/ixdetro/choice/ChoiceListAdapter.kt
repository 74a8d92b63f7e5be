/*
 * Shows a fixed list of ChoiceViewModel rows in a RecyclerView, setting each row's text and its
 * selected, give-up, answered and correct states. Whether a row takes clicks depends on the shared
 * answered flag, which is read when the row is bound.
 */
package ixdetro.choice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewShortSentenceBlankTrainingGiveupChoiceBinding
import jp.studysapurienglish.everyday.R

class ChoiceListAdapter(context: Context,
                        private val choiceViewModels: List<ChoiceViewModel>)
    : RecyclerView.Adapter<ChoiceViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    var selectListener: ChoiceSelectListener? = null

    /**
     * Read only in onBindViewHolder, so a change reaches only rows bound after it; while it is
     * true, rows get no click listener.
     */
    var answered: Boolean = false

    override fun getItemCount(): Int {
        return choiceViewModels.size
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        val viewModel = choiceViewModels[position]
        val isAnswered = answered

        holder.binding.secondChoice.setChoiceText(viewModel.body)
        if (isAnswered) { //already answered
            holder.itemView.setOnClickListener(null)
        } else {
            holder.itemView.setOnClickListener(ResultClickListener(holder, viewModel))
        }
        holder.binding.secondChoice.isSelected =
                viewModel.isSelected
        holder.binding.secondChoice.setIsGiveUp(viewModel.isGiveUp)
        holder.binding.secondChoice.setIsAnswered(isAnswered)
        holder.binding.secondChoice.setIsCorrect(viewModel.isCorrect)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        // The listener is captured when the holder is created, so selectListener must be set
        // before rows are made; later changes do not reach existing holders.
        val listener = selectListener
        return ChoiceViewHolder(listener, ViewShortSentenceBlankTrainingGiveupChoiceBinding.inflate(inflater, parent, false))
    }
}
