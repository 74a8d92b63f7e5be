/*
 * Holds one curriculum row's binding and defines the row data that the adapter binds to it.
 */
package app.homework.curriculum

import androidx.recyclerview.widget.RecyclerView
import app.curriculum.CurriculumId
import app.homework.binding.LessonHeaderBaseBinding
import homework.course.HomeworkId
import app.room.model.ValueObject
import app.ui.diff.ListItem

class CurriculumViewHolder(
    @JvmField val binding: LessonHeaderBaseBinding
) : RecyclerView.ViewHolder(binding.root) {
    data class Item(
        @JvmField val id: CurriculumId,
        @JvmField val homeworkId: HomeworkId,
        val name: String,
        val masterLessonNum: Int,
        val totalLessonNum: Int
    ) : ListItem() {
        /**
         * Returns id, so two Items with the same curriculum id give equal content even when their
         * name or lesson counts differ.
         */
        override val content: ValueObject<String>
            get() = id
    }
}
