package app.homework.lessons.adapter

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.room.model.ValueObject
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonId
import jp.prideno.ecp.android.traininghomework.databinding.ViewHomeworkLessonBinding

class HomeworkLessonViewHolder(val binding: ViewHomeworkLessonBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Lesson row. The visibility fields hold View constants, and masterIconRes must be a drawable
     * resource. getContent returns only the id.
     */
    data class Item(
        val id: LessonId,
        val name: String,
        val number: String?,
        val numberVisibility: Int,
        val date: String,
        val dateVisibility: Int,
        @DrawableRes val masterIconRes: Int
    ) : LessonListItem() {
        override fun getContent(): ValueObject = id
    }
}
