/*
 * Wraps a data-bound layout in a RecyclerView view holder for a list of DictationView letters.
 * LettersItem carries those letters as a CompositionItem, and create inflates the layout.
 */
package app.commentary.item

import androidx.recyclerview.widget.RecyclerView

import app.databinding.DictationViewBinding

import jp.prideno.ecp.android.dictationview.DictationView

class LetterHolder(val binding: DictationViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * letters is the only constructor property, so equals and hashCode depend only on that list.
     */
    data class LettersItem(
        val letters: List<DictationView.Letter>
    ) : CompositionItem()

    companion object {
        fun create(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup, attachToRoot: Boolean) =
            LetterHolder(androidx.databinding.DataBindingUtil.inflate(inflater, jp.studysapurienglish.everyday.R.layout.view_text_blank_composition_part, parent, attachToRoot))
    }
}
