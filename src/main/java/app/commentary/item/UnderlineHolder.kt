/*
 * Joins a sentence made of fragments into one string for a data-bound row, replacing each
 * underlined fragment with underscores. create inflates the layout for the holder.
 */
package app.commentary.item

import androidx.recyclerview.widget.RecyclerView

import app.databinding.VoiceBinding

import java.util.regex.Pattern

class UnderlineHolder(val binding: VoiceBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * 空所要素
     * @param items 下線と非下線が混ざった文要素のリスト
     */
    data class UnderlineItem(
        val items: List<SentenceFragmentItem>
    ) : CompositionItem() {

        /**
         * The string is computed once, when the item is constructed. Every character that "."
         * matches becomes "_", so ("I ", false) followed by ("cat", true) gives "I ___". Line
         * terminators are not matched by "." and stay as they are.
         */
        val joinedText: String =
                items.joinToString(
                        "",
                        transform = { (body, isUnderline) ->
                            if (isUnderline) Pattern.compile(".").matcher(body).replaceAll("_")
                            else body
                        }
                )
    }

    data class SentenceFragmentItem(
        val body: String,
        val isUnderline: Boolean
    )

    companion object {
        fun create(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup, attachToRoot: Boolean) =
            UnderlineHolder(androidx.databinding.DataBindingUtil.inflate(inflater, jp.studysapurienglish.everyday.R.layout.view_text_underline_composition_part, parent, attachToRoot))
    }
}
