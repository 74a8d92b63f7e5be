/*
 * Shows one exercise card per item, and each card holds its own nested curriculum list. A view
 * holder gets the click callback once, when it is created. Its nested adapter is attached then and
 * is refilled with the item's curricula on each bind.
 */
package homework.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.ui.diff.ItemDiffCallback
import app.homework.binding.ExerciseCardBaseBinding
import app.homework.curriculum.HomeworkDetailViewHolder
import app.curriculum.CurriculumId
import homework.course.HomeworkCourseId

class HomeworkListAdapter(
    val context: Context,
    private val onClickCurriculum: (Pair<HomeworkCourseId, CurriculumId>) -> Unit
) : ListAdapter<HomeworkDetailViewHolder.Item, HomeworkDetailViewHolder>(
    ItemDiffCallback()
) {
    override fun onBindViewHolder(holder: HomeworkDetailViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.exerciseItem = item

        val adapter = holder.curriculumAdapter.value
        adapter.submitList(item.curricula)
        // Flushes the pending bindings now, so a recycled card shows its new item before layout
        // rather than a frame later.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeworkDetailViewHolder {
        val holder = HomeworkDetailViewHolder(
            ExerciseCardBaseBinding.inflate(LayoutInflater.from(context), parent, false),
            onClickCurriculum
        )

        val lv = holder.binding.listView
        lv.adapter = holder.curriculumAdapter.value

        return holder
    }
}
