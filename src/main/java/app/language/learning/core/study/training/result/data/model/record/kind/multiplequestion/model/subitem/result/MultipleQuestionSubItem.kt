package app.language.learning.core.study.training.result.data.model.record.kind.multiplequestion.model.subitem.result

import subitem.SubItemId
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.ConversationId
import app.room.model.EntityId
import training.subitem.record.ReviewableTrainingSubItem

internal class MultipleQuestionSubItem(
    id: MultipleQuestionSubItemStringId,
    private val subItemId: ConversationId,
    val answered: Boolean
) : EntityId<MultipleQuestionSubItemStringId>(id), ReviewableTrainingSubItem<MultipleQuestionSubItemStringId> {

    /**
     * Correctness is only the stored answered flag; the chosen choice is not consulted.
     */
    override fun isCorrect() = answered

    /**
     * Exposes the ConversationId as the generic SubItemId used for review.
     */
    override fun getSubItemId(): SubItemId {
        return subItemId
    }
}
