/*
 * Holds the binding for a lesson group heading row. Its GroupNameItem exposes the group id as
 * content, and the name as the text to show.
 */
package app.homework.lessons.adapter

import androidx.recyclerview.widget.RecyclerView
import app.room.model.ValueObject
import app.curriculum.lessongroup.LessonGroupId
import app.homework.binding.AbstractTitleBinding

class GroupNameViewHolder(
    val binding: AbstractTitleBinding
) : RecyclerView.ViewHolder(binding.root) {
    data class GroupNameItem(
        @JvmField val id: LessonGroupId,
        @JvmField val name: String
    ) : LessonListItem() {
        override val content: ValueObject<String> get() = id
    }
}
