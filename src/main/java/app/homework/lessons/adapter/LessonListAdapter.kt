/*
 * Shows a mixed list of group headings and lessons in a RecyclerView, comparing submitted lists
 * with ItemDiffCallback. Each item's class picks a view type, and the view type picks the layout
 * and holder. Binding sets the item on the data binding and applies it at once. Only lesson rows
 * get a click listener, which passes the lesson's id on to onClickLesson.
 */
package app.homework.lessons.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.diff.ItemDiffCallback
import app.curriculum.lessongroup.lesson.LessonId
import androidx.databinding.ViewDataBinding
import app.homework.binding.AbstractTitleBinding
import app.homework.binding.ResultHeaderBinding
import jp.studysapurienglish.everyday.R

class LessonListAdapter(
    private val context: Context,
    private val onClickLesson: (LessonId) -> Unit
) : ListAdapter<LessonListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {
    /**
     * Any LessonListItem subclass besides these two throws. A new subclass needs a branch here, in
     * onCreateViewHolder and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        is GroupNameViewHolder.GroupNameItem -> GROUP_TYPE_VIEW
        is LessonViewHolder.LessonItem -> LESSON_TYPE_VIEW
        else -> throw IllegalArgumentException(
            "not supported item: " + currentList[position]
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupNameViewHolder -> {
                holder.binding.setItem(currentList[position] as GroupNameViewHolder.GroupNameItem)
                // executePendingBindings applies the new item immediately rather than on the next
                // frame, so a recycled row does not briefly show its old item.
                holder.binding.executePendingBindings()
            }
            is LessonViewHolder -> {
                holder.binding.setResultItem(currentList[position] as LessonViewHolder.LessonItem)
                holder.binding.executePendingBindings()
            }
            else -> throw IllegalArgumentException(
                "not supported view holder: " + holder.javaClass.canonicalName
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        GROUP_TYPE_VIEW -> {
            // attachToParent is false because RecyclerView attaches the row itself.
            val binding = ViewDataBinding.inflateInternal<AbstractTitleBinding>(
                LayoutInflater.from(context),
                R.layout.view_homework_lesson_group_name,
                parent,
                false,
                null
            )
            GroupNameViewHolder(binding)
        }
        LESSON_TYPE_VIEW -> {
            val binding = ViewDataBinding.inflateInternal<ResultHeaderBinding>(
                LayoutInflater.from(context),
                R.layout.view_homework_lesson,
                parent,
                false,
                null
            )
            LessonViewHolder(binding).apply {
                // The listener is attached once, when the holder is created, and is reused across
                // every later bind.
                this.binding.root.setOnClickListener(LessonClickListener(this, onClickLesson))
            }
        }
        else -> throw IllegalArgumentException("not supported view type: $viewType")
    }

    /**
     * The two type ids only need to differ from each other.
     */
    companion object {
        private const val GROUP_TYPE_VIEW = 1
        private const val LESSON_TYPE_VIEW = 2
    }
}
