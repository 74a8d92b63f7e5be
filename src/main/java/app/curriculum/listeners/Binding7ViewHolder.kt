/*
 * Binds a row for a curriculum that belongs to no group. create inflates the layout and finds the
 * four views by id to build the holder. bind fills the title and description and wires two click
 * targets: a click anywhere on the row goes to onClickCurriculum through a listener that holds the
 * item, and a click on the buy-text area goes to onClickBuyTextItem.
 */
package app.curriculum.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.curriculum.CurriculumId
import app.databinding.FrameViewHolder
import jp.studysapurienglish.everyday.R
import t.a.a.a.b2.h.b.c.model.CurriculumAloneItem

class CurriculumAloneViewHolder(val binding: FrameViewHolder) :
    RecyclerView.ViewHolder(binding.containerLayout) {
    // contentLayout is the buy-text area, shown while the curriculum's text item is not owned.
    fun bind(item: CurriculumAloneItem, onClickCurriculum: (CurriculumId) -> Unit, onClickBuyTextItem: () -> Unit) {
        binding.titleView.text = item.name
        binding.descriptionView.text = item.description
        binding.containerLayout.setOnClickListener(CurriculumItemClickListener(onClickCurriculum, item))
        binding.contentLayout.visibility = if (item.hasTextItem) View.GONE else View.VISIBLE
        // The listener is set even when the area is hidden. A GONE view takes no touches, so it
        // only fires while hasTextItem is false.
        binding.contentLayout.setOnClickListener(BuyTextButtonClickListener(onClickBuyTextItem))
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): CurriculumAloneViewHolder {
            val view = inflater.inflate(R.layout.item_my_curriculum_alone, parent, false)
            return CurriculumAloneViewHolder(
                FrameViewHolder(view.findViewById(R.id.container_layout), view.findViewById(R.id.title_view),
                    view.findViewById(R.id.content_layout), view.findViewById(R.id.description_view))
            )
        }
    }
}
