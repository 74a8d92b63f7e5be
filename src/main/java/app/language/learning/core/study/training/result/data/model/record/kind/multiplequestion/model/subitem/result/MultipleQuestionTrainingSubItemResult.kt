/*
 * Records one answered multiple-question sub-item, holding the chosen choice id and an answered
 * flag.
 */
package app.language.learning.core.study.training.result.data.model.record.kind.multiplequestion.model.subitem.result

import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.ConversationId
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.choice.ChoiceId
import training.subitem.record.AbstractTrainingSubItemRecord

/**
 * The record id and the conversation id are only forwarded to AbstractTrainingSubItemRecord, not
 * declared as properties here.
 */
class MultipleQuestionTrainingSubItemResult(
    id: MultipleQuestionTrainingSubItemId,
    multipleQuestionTrainingSubItemId: ConversationId,
    val selected: ChoiceId,
    val answered: Boolean
) : AbstractTrainingSubItemRecord<MultipleQuestionTrainingSubItemId, ConversationId>(
    id,
    multipleQuestionTrainingSubItemId
)
