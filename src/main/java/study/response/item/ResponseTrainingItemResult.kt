/*
 * Marks one response item as answered correctly or not, for review.
 */
package study.response.item

import app.room.model.EntityId
import training.entity.StringId
import lesson.response.item.ResponseItemId
import training.item.record.ReviewableTrainingItem

/**
 * Keyed by a ResponseTrainingItemKey through EntityId, while it exposes itemId and isCorrect
 * through ReviewableTrainingItem.
 */
class ResponseTrainingItemResult(
    id: ResponseTrainingItemKey,
    override val itemId: ResponseItemId,
    override val isCorrect: Boolean
) : EntityId<ResponseTrainingItemKey>(id), ReviewableTrainingItem<ResponseItemId> {
}
