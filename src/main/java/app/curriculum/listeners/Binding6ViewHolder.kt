/*
 * Binds a collapsible group header row: bind fills name and purpose, hides the purpose when it is
 * null, and turns the expand view to match isExpand; create inflates through the generated
 * binding.
 */
package app.curriculum.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CurriculumGroupBinding
import t.a.a.a.b2.h.b.c.model.ParentItem

class ParentViewHolder(val binding: CurriculumGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ParentItem, onClick: (ParentItem) -> Unit) {
        binding.nameView.text = item.name
        binding.purposeView.text = item.purpose
        binding.purposeView.visibility = if (item.purpose == null) View.GONE else View.VISIBLE
        binding.expandView.rotation = if (item.isExpand) 180f else 0f
        // A new listener is set on every bind, so a recycled holder reports the item it currently
        // shows, not an earlier one.
        binding.root.setOnClickListener(ItemClickListener(onClick, item))
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup) =
            ParentViewHolder(CurriculumGroupBinding.inflate(inflater, parent, false))
    }
}
