/*
 * Shows quiz sentence items as rows of QuizSubItemHolder, each with its own list of choices.
 * onBindViewHolder stores the bound item on the holder and then submits its choices. A later
 * choice click is then paired with that item and passed to onSelectChoiceListener.
 */
package app.skit.quiz.training

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrainingItemNoBinding
import app.skit.quiz.training.choice.ChoiceViewHolder
import app.ui.diff.ItemDiffCallback

class QuizTrainingAdapter constructor(context: Context, private val onSelectChoiceListener: (QuizSubItemHolder.Item, ChoiceViewHolder.ChoiceItem) -> Unit) : ListAdapter<QuizSubItemHolder.Item, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    private val inflater = LayoutInflater.from(context)

    /** This adapter itself, under the name the quiz screen submits its list through. */
    val listAdapter: QuizTrainingAdapter
        get() = this

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuizSubItemHolder).apply {
            val item = getItem(position)
            // This is set before the choices are submitted. ChoiceClickHandler reads it on each
            // click, so a recycled holder reports the item it now shows.
            currentItem = item
            // The title joins itemNo with the 1-based adapter position; for example, itemNo 3 at
            // position 0 shows "3 - 1".
            binding.trainingItemNoView.setTitle("${item.itemNo} - ${getAdapterPosition() + 1}")
            binding.titleView.text = item.sentenceEn
            choiceAdapter.value.submitList(item.choices)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QuizSubItemHolder(
                TrainingItemNoBinding.inflate(inflater, parent, false),
                onSelectChoiceListener)
    }
}
