/*
 * View holder that keeps the data binding of a condition card, plus ConditionItem, the mutable
 * value for one search condition row: the chosen category, curriculum and lesson ids with their
 * display titles. ConditionItem compares and hashes on all six fields, so two distinct objects
 * with the same selections are equal.
 */
package app.selverix.studyprogress.listeners

import androidx.recyclerview.widget.RecyclerView
import app.course.model.category.CategoryId
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import app.ui.binding.LessonCardBinding

internal class DetailedSearchConditionViewHolder(binding: LessonCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The binding is kept so the adapter and the animation listeners can reach the card's views
     * and set its model.
     */
    val binding = binding

    /**
     * The fields are var so load callbacks can update an item in place. Because equals and
     * hashCode read them, an item changed while inside a hash-based collection can no longer be
     * found there.
     */
    class ConditionItem(
        var categoryId: CategoryId?,
        var categoryTitle: String,
        var curriculumId: CurriculumId?,
        var curriculumTitle: String,
        var lessonIds: List<LessonId>,
        var lessonTitle: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is ConditionItem) {
                return false
            }

            if (categoryId != other.categoryId) {
                return false
            }

            if (categoryTitle != other.categoryTitle) {
                return false
            }

            if (curriculumId != other.curriculumId) {
                return false
            }

            if (curriculumTitle != other.curriculumTitle) {
                return false
            }

            // List equality compares elements in order, so the same lessons in a different order
            // make two items unequal.
            if (lessonIds != other.lessonIds) {
                return false
            }

            if (lessonTitle != other.lessonTitle) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            // The hash of null is 0, so the running result starts at 0, and null ids below also
            // contribute 0.
            var result = null.hashCode()
            result = result * 31 + categoryId.hashCode()
            result = result * 31 + categoryTitle.hashCode()
            result = result * 31 + curriculumId.hashCode()
            result = result * 31 + curriculumTitle.hashCode()
            result = result * 31 + lessonIds.hashCode()
            result = result * 31 + lessonTitle.hashCode()
            return result
        }

        override fun toString(): String {
            return "Item(categoryId=$categoryId, categoryTitle=$categoryTitle, " +
                "curriculumId=$curriculumId, curriculumTitle=$curriculumTitle, " +
                "lessonIds=$lessonIds, lessonTitle=$lessonTitle)"
        }
    }
}
