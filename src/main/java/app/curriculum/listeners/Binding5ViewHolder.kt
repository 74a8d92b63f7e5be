/*
 * Holds the section header row: create inflates the header layout by hand and wraps its container
 * and label views, and bind applies the item's visibility and title to them.
 */
package app.curriculum.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameTextHolder
import jp.studysapurienglish.everyday.R
import t.a.a.a.b2.h.b.c.model.SectionHeaderItem

class SectionHeaderViewHolder(val binding: FrameTextHolder) :
    RecyclerView.ViewHolder(binding.container) {
    fun bind(viewModel: SectionHeaderItem) {
        // rootVisibility goes straight to the view's visibility, so it must be View.VISIBLE,
        // INVISIBLE or GONE.
        binding.container.visibility = viewModel.rootVisibility
        binding.label.setText(viewModel.titleRes)
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): SectionHeaderViewHolder {
            val view = inflater.inflate(R.layout.item_my_curriculum_section_header, parent, false)
            return SectionHeaderViewHolder(FrameTextHolder(view.findViewById(R.id.container), view.findViewById(R.id.label)))
        }
    }
}
