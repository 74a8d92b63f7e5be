/*
 * Wraps one choice row's binding and defines ChoiceItem, the data each choice row shows.
 */
package app.skit.quiz.training.choice

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IndexChoiceBinding
import app.room.model.ValueObject
import app.training.phrase.item.sentence.SentenceItemId
import app.training.phrase.item.sentence.choice.SentenceChoiceId
import app.ui.diff.ListItem

class ChoiceViewHolder constructor(
        val binding: IndexChoiceBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each choice carries its own id, the id of the sentence item it belongs to, its position and
     * whether it is selected.
     */
    data class ChoiceItem constructor(
            val id: SentenceChoiceId,
            val subItemId: SentenceItemId,
            val position: Int,
            val sentenceEn: String,
            val isSelected: Boolean
    ) : ListItem() {
        /**
         * Content returns the choice's own id, not subItemId.
         */
        override val content: ValueObject<String>
            get() = id
    }
}
