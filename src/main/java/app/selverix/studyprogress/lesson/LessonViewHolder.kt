/*
 * Row holder that keeps its PlainItemBinding so the adapter can set an Item on it. Each Item is a
 * lesson id, a title and a mutable checked flag.
 */
package app.selverix.studyprogress.lesson

import androidx.recyclerview.widget.RecyclerView
import app.curriculum.lessongroup.lesson.LessonId
import app.ui.binding.PlainItemBinding

class LessonViewHolder(val binding: PlainItemBinding) : RecyclerView.ViewHolder(binding.root) {
	data class Item(val lessonId: LessonId, val title: String, var checked: Boolean)
}
