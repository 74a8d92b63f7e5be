/*
 * Holds the binding for one training number row and the immutable item shown in it.
 */
package app.homework.training.item

import androidx.recyclerview.widget.RecyclerView
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.homework.binding.TrainingNoBinding
import app.room.model.ValueObject
import app.ui.diff.ListItem

/**
 * View holder for training item.
 */
class TrainingViewHolder(
    @JvmField val binding: TrainingNoBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Training property for view item.
     */
    data class TrainingItem(
        val id: TrainingIdentifier,
        val name: String,
        val trainingNo: Int
    ) : ListItem() {
        /**
         * The training identifier is the item's content value, alongside its name and number.
         */
        override val content: ValueObject<String> get() = id
    }
}
