/*
 * Exposes an item id and a correctness flag for reviewable training items.
 */
package training.item.record

import training.entity.StringId

interface ReviewableTrainingItem<T : StringId> {
    val itemId: T
    val isCorrect: Boolean
}
