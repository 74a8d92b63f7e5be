/*
 * Shows a homework's trainings as number rows. Each TrainingItem of the current list is bound into
 * a TrainingViewHolder, whose click listener wraps the holder and the onClickTraining callback.
 */
package app.homework.training.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.homework.binding.TrainingNoBinding
import app.ui.diff.ItemDiffCallback
import app.ui.diff.ListItem

/**
 * List adapter for the trainings of a homework.
 */

internal class TrainingListAdapter(
    private val context: Context,
    private val onClickTraining: (TrainingIdentifier) -> Unit
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder and list entry is assumed to be a training row, and any other type fails
        // the cast with a ClassCastException.
        with(holder as TrainingViewHolder) {
            binding.setTrainingNo(currentList[position] as TrainingViewHolder.TrainingItem)
            binding.executePendingBindings()
        }
    }

    /**
     * viewType is ignored, and the click listener is set once here rather than on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return TrainingNoBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
            .let(::TrainingViewHolder)
            .also { holder ->
                holder.binding.root.setOnClickListener(
                    TrainingItemClickListener(holder, onClickTraining)
                )
            }
    }
}
