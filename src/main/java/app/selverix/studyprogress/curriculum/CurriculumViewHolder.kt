/*
 * Holds one curriculum list row. bind puts a CurriculumItem on the data-bound icon layout and
 * sends taps to a callback with that item's id. CurriculumRow models each row as either a
 * curriculum or a no-choice entry, and each exposes a title and a checked state.
 */
package app.selverix.studyprogress.curriculum

import androidx.recyclerview.widget.RecyclerView
import app.curriculum.CurriculumId
import app.ui.binding.IconItemBinding

class CurriculumViewHolder(
    val binding: IconItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CurriculumRow.CurriculumItem, onClickItem: (CurriculumId) -> Unit) {
        binding.item = item
        // Replaces the listener from the view's previous binding, so a recycled row reports the id
        // of its current item.
        binding.root.setOnClickListener { onClickItem(item.curriculumId) }
    }

    sealed class CurriculumRow(
        private val rowTitle: String,
        private var checked: Boolean
    ) {
        abstract val isChecked: Boolean
        abstract val title: String

        data class CurriculumItem(
            val curriculumId: CurriculumId,
            override val title: String,
            var checked: Boolean
        ) : CurriculumRow(title, checked) {
            override val isChecked: Boolean get() = checked
        }

        data class NoChoiceItem(
            override val title: String,
            var checked: Boolean
        ) : CurriculumRow(title, checked) {
            override val isChecked: Boolean get() = checked
        }
    }
}
