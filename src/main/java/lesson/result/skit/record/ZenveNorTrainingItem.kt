/*
 * Holds one TrainingItemId record plus two mutable maps keyed by SentenceItemId: answerMap maps to
 * SubItemStudy and choiceMap maps to SubItemReview. Both maps start empty, and callers fill them
 * after construction.
 */
package lesson.result.skit.record

import app.training.phrase.item.TrainingItemId
import app.training.phrase.item.sentence.SentenceItemId
import skit.quiz.training.subitem.SubItemReview
import skit.quiz.training.subitem.SubItemStudy
import training.item.record.AbstractTrainingItemRecord

class ZenveNorTrainingItem(
    id: ZenveNorTrainingItemId,
    itemId: TrainingItemId
) : AbstractTrainingItemRecord<ZenveNorTrainingItemId, TrainingItemId>(id, itemId) {

    val answerMap = HashMap<SentenceItemId, SubItemStudy>()
    val choiceMap = HashMap<SentenceItemId, SubItemReview>()

}
