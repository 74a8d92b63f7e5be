/*
 * Declares synchronous per-item lookups keyed by an ExerciseItemId subtype: the item itself, a
 * BodyState for it, and a Visibility detail.
 */
package app.course.lesson.item

import app.content.body.BodyState
import app.exercise.common.Explained
import app.exercise.common.ExerciseItemId
import app.exercise.common.part.Visibility

interface ItemRepository<TrainingItemId : ExerciseItemId, TrainingItem : Explained> {
    fun getItem(itemId: TrainingItemId): TrainingItem
    fun getItemStatus(itemId: TrainingItemId): BodyState
    fun getItemDetail(itemId: TrainingItemId): Visibility
}
