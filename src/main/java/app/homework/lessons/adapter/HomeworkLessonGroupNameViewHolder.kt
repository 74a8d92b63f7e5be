package app.homework.lessons.adapter

import androidx.recyclerview.widget.RecyclerView
import app.room.model.ValueObject
import app.curriculum.lessongroup.LessonGroupId
import jp.prideno.ecp.android.traininghomework.databinding.ViewHomeworkLessonGroupNameBinding

class HomeworkLessonGroupNameViewHolder(
    val binding: ViewHomeworkLessonGroupNameBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Header row. getContent returns only the group id, so the name plays no part in it.
     */
    data class Item(
        val id: LessonGroupId,
        val name: String
    ) : LessonListItem() {
        override fun getContent(): ValueObject = id
    }
}
