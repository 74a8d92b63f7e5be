/*
 * Binds a curriculum row listed under an expanded group. bind shows the name and description and
 * sends row clicks to onClickCurriculum through a listener holding the item. It shows the buy-text
 * view only while hasTextItem is false and wires that view to onClickBuyTextItem. create inflates
 * through the generated binding.
 */
package app.curriculum.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.curriculum.CurriculumId
import app.databinding.ChildBinding
import t.a.a.a.b2.h.b.c.model.CurriculumChildItem

class CurriculumChildViewHolder(val binding: ChildBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: CurriculumChildItem, onClickCurriculum: (CurriculumId) -> Unit, onClickBuyTextItem: () -> Unit) {
        binding.nameView.text = item.name
        binding.descriptionView.text = item.description
        binding.root.setOnClickListener(CurriculumCardClickListener(onClickCurriculum, item))
        binding.buyTextView.visibility = if (item.hasTextItem) View.GONE else View.VISIBLE
        binding.buyTextView.setOnClickListener(BuyTextClickListener(onClickBuyTextItem))
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup) =
            CurriculumChildViewHolder(ChildBinding.inflate(inflater, parent, false))
    }
}
