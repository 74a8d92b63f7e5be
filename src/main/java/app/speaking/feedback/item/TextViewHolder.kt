/*
 * Binds one text part of a learner answer: TextItem carries the string, and create inflates the
 * matching layout through data binding.
 */
package app.speaking.feedback.item

import androidx.recyclerview.widget.RecyclerView
import app.commentary.item.CompositionItem
import app.databinding.ViewTextLearnerAnswerPartBinding

class TextViewHolder(val binding: ViewTextLearnerAnswerPartBinding) : RecyclerView.ViewHolder(binding.root) {
    data class TextItem(val text: String) : CompositionItem() {
        /**
         * The output is labelled Item rather than TextItem, which matches the other answer-part
         * items.
         */
        override fun toString(): String = "Item(text=$text)"
    }

    companion object {
        fun create(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup, attachToRoot: Boolean) =
            TextViewHolder(androidx.databinding.DataBindingUtil.inflate(inflater, jp.studysapurienglish.everyday.R.layout.view_text_learner_answer_part, parent, attachToRoot))
    }
}
