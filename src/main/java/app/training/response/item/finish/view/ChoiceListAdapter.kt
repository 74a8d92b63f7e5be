/*
 * Shows the choices of a response item in a RecyclerView, with one inflated row per view model.
 * Each model's text and its selection, give-up and correctness flags are copied into the row's
 * secondChoice binding. The answered flag decides whether rows still react to clicks.
 */
package app.training.response.item.finish.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewShortSentenceBlankTrainingGiveupChoiceBinding
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.choice.ChoiceViewModel

class ChoiceListAdapter(context: Context,
                        choiceViewModels: List<ChoiceViewModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only read while binding, so a change shows after the rows are bound again.
     */
    var answered = false
    var listener: ChoiceClickListener2? = null

    val mTargets: List<ChoiceViewModel> = choiceViewModels
    val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return mTargets.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = ViewShortSentenceBlankTrainingGiveupChoiceBinding.inflate(mInflater, parent, false)
        // The listener is captured here, so setting it after holders exist leaves those holders
        // with the old one.
        return ChoiceViewHolder(listener, viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ChoiceViewHolder
        val viewModel = mTargets[position]
        val answered = this.answered

        viewHolder.binding.secondChoice.choiceText = viewModel.body

        // Once answered, the click listener is removed so a row can no longer be picked.
        if (answered) {
            viewHolder.itemView.setOnClickListener(null)
        } else {
            viewHolder.itemView.setOnClickListener(ChoiceClickListener(viewHolder, viewModel))
        }
        viewHolder.binding.secondChoice.isSelected = viewModel.isSelected
        viewHolder.binding.secondChoice.isGiveUp = viewModel.isGiveUp
        viewHolder.binding.secondChoice.isAnswered = answered
        viewHolder.binding.secondChoice.isCorrect = viewModel.isCorrect
    }
}
