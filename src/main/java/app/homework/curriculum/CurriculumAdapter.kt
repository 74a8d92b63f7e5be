/*
 * Shows a list of curriculum rows and reports taps on a row through the supplied callback. Each
 * row is bound to a CurriculumViewHolder.Item from the current list. Rows are compared with
 * ItemDiffCallback, so a new list updates only the rows that changed. Each row is inflated from
 * one layout and gets its click listener once, when it is created, so binding only swaps the item.
 */
package app.homework.curriculum

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.curriculum.CurriculumId
import app.homework.binding.LessonHeaderBaseBinding
import homework.course.HomeworkId
import app.ui.diff.ItemDiffCallback
import app.ui.diff.ListItem
import jp.studysapurienglish.everyday.R
import androidx.recyclerview.widget.ListAdapter

class CurriculumAdapter(
    private val context: Context,
    private val onClickCurriculum: (Pair<HomeworkId, CurriculumId>) -> Unit
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback<ListItem>()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from onCreateViewHolder below, and any other holder
        // type throws ClassCastException.
        val curriculumHolder = holder as CurriculumViewHolder
        // a_5.g is the differ's current item list
        curriculumHolder.binding.setLessonItem((currentList[position] as CurriculumViewHolder.Item))
        // This applies the item to the views right away instead of on the next frame, so a reused
        // row does not keep the previous item's values.
        curriculumHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewDataBinding.inflateInternal(
            LayoutInflater.from(context),
            R.layout.view_homework_curriculum,
            parent,
            false,
            null
        ) as LessonHeaderBaseBinding
        val holder = CurriculumViewHolder(binding)
        // The listener is set once for each holder, not on each bind. It receives the holder
        // together with the callback.
        holder.binding.root.setOnClickListener(CurriculumClickListener(holder, onClickCurriculum))
        return holder
    }
}
