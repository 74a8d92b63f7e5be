/*
 * Exposes a sub-item id and a correctness flag for reviewable sub-items.
 */
package training.subitem.record

import subitem.SubItemId

interface ReviewableTrainingSubItem<TSubItemId : SubItemId> {
    val subItemId: TSubItemId
    val isCorrect: Boolean
}
