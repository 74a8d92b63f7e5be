/*
 * Holds the binding for one lesson row. LessonItem carries ready-to-show fields, with integer
 * visibilities for number and date and a drawable resource for the master icon, and exposes the
 * lesson id as content.
 */
package app.homework.lessons.adapter

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.room.model.ValueObject
import app.curriculum.lessongroup.lesson.LessonId
import app.homework.binding.ResultHeaderBinding

class LessonViewHolder(@JvmField val binding: ResultHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    data class LessonItem(
        @JvmField val id: LessonId,
        @JvmField val name: String,
        @JvmField val number: String?,
        @JvmField val numberVisibility: Int,
        @JvmField val date: String,
        @JvmField val dateVisibility: Int,
        @JvmField @DrawableRes val masterIconRes: Int
    ) : LessonListItem() {
        override val content: ValueObject<String> get() = id
    }
}
