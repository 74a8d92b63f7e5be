/*
 * Holds one homework card's binding and defines the card's data, including the curricula nested
 * inside it. The holder owns a CurriculumAdapter that forwards curriculum taps to the callback
 * given at construction.
 */
package app.homework.curriculum

import androidx.recyclerview.widget.RecyclerView
import app.curriculum.CurriculumId
import app.homework.binding.ExerciseCardBaseBinding
import homework.course.HomeworkId
import app.room.model.ValueObject
import app.ui.diff.ListItem

class HomeworkDetailViewHolder(
    val binding: ExerciseCardBaseBinding,
    private val onClickCurriculum: (Pair<HomeworkId, CurriculumId>) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is a Lazy, so the adapter is built only on the first read of .value, once for each
     * holder, using the context of the card's root view.
     */
    val curriculumAdapter = lazy {
        CurriculumAdapter(
            context = binding.root.context,
            onClickCurriculum = onClickCurriculum
        )
    }

    data class Item(
        val id: HomeworkId,
        val name: String,
        val period: String,
        val deadline: String,
        val deadlineVisibility: Int,
        val authorName: String,
        val masterLessonNum: Int,
        val totalLessonNum: Int,
        val lessonNumVisibility: Int,
        val comment: String,
        val curricula: List<CurriculumViewHolder.Item>,
        val curriculaVisibility: Int,
        val masterImageVisibility: Int
    ) : ListItem() {
        /**
         * Content is the homework id alone, so cards with the same id share content whatever their
         * other fields hold.
         */
        override val content: ValueObject<String>
            get() = id
    }
}
