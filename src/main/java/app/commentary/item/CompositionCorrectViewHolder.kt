/*
 * Holds a result-message view inflated from a data-binding layout, together with the item type
 * that says whether the answer was correct.
 */
package app.commentary.item

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultMessageBinding

class CompositionCorrectViewHolder(val binding: ResultMessageBinding) : RecyclerView.ViewHolder(binding.root) {

    // View の表示内容
    data class CorrectItem(
        val correct: Boolean, // 正解の場合は true
    ) : CompositionItem()

    companion object {
        /**
         * Inflates the result message layout through DataBindingUtil and wraps the binding;
         * attachToRoot is passed through unchanged.
         */
        fun create(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup, attachToRoot: Boolean) =
            CompositionCorrectViewHolder(androidx.databinding.DataBindingUtil.inflate(inflater, jp.studysapurienglish.everyday.R.layout.view_result_message_composition_part, parent, attachToRoot))
    }
}
