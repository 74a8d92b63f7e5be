/*
 * Training item record for a multiple-question exercise, identified by a monologue id, that
 * collects sub-item results keyed by conversation id.
 */
package app.training.multiplechoice.item

import app.language.learning.core.study.training.result.data.model.record.kind.multiplequestion.model.subitem.result.MultipleQuestionTrainingSubItemResult
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.ConversationId
import training.item.record.AbstractTrainingItemRecord

class MultipleQuestionTrainingItem(
    id: MultipleQuestionTrainingItemId,
    trainingItemId: MonologueId,
) : AbstractTrainingItemRecord<MultipleQuestionTrainingItemId, MonologueId>(id, trainingItemId) {

    /**
     * Mutable, so results are added after construction; each ConversationId holds one result, and
     * a later put overwrites it.
     */
    val subItems = HashMap<ConversationId, MultipleQuestionTrainingSubItemResult>()
}
