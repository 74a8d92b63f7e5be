/*
 * Pairs a conversation id with an answered flag, so that a multiple-question sub-item can be
 * passed on as a reviewable training sub-item.
 */
package app.language.learning.core.study.training.result.data.model.record.kind.multiplequestion.model.subitem.result

import subitem.SubItemId
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.ConversationId
import app.room.model.EntityId
import training.subitem.record.ReviewableTrainingSubItem

internal class MultipleQuestionSubItem(
    id: MultipleQuestionSubItemStringId,
    override val subItemId: ConversationId,
    val answered: Boolean
) : EntityId<MultipleQuestionSubItemStringId>(id), ReviewableTrainingSubItem<ConversationId> {

    /**
     * Mirrors answered, which is also a public val, so isCorrect and answered always agree.
     */
    override val isCorrect: Boolean
        get() = answered
}
