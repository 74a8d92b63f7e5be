/*
 * Holds one quiz sentence row: its binding, the Item last bound to it and a nested list of
 * choices. The choice adapter comes lazily from ChoiceAdapterFactory, but init forces it at once
 * and sets it on the inner RecyclerView. Each holder therefore owns one choice adapter, and that
 * adapter's clicks are paired with currentItem.
 */
package app.skit.quiz.training

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrainingItemNoBinding
import app.room.model.ValueObject
import app.skit.quiz.training.choice.ChoiceAdapter
import app.skit.quiz.training.choice.ChoiceViewHolder
import app.training.phrase.item.sentence.SentenceItemId
import app.ui.diff.ListItem

class QuizSubItemHolder constructor(
        val binding: TrainingItemNoBinding,
        onSelectChoiceListener: (Item, ChoiceViewHolder.ChoiceItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    val inflater = LayoutInflater.from(binding.root.context)

    // Item currently bound to this holder; null until the first bind.
    var currentItem: Item? = null

    val choiceAdapter: Lazy<ChoiceAdapter> = lazy(ChoiceAdapterFactory(this, onSelectChoiceListener))

    init {
        // Forcing the lazy value runs ChoiceAdapterFactory, which reads inflater; inflater is
        // declared above, so it is already set by this point.
        binding.recyclerView.adapter = choiceAdapter.value
    }

    data class Item constructor(
            val id: SentenceItemId,
            val itemNo: Int,
            val sentenceEn: String,
            val position: Int,
            val choices: List<ChoiceViewHolder.ChoiceItem>
    ) : ListItem() {
        /**
         * Content is the sentence item id.
         */
        override val content: ValueObject<String>
            get() = id
    }
}
