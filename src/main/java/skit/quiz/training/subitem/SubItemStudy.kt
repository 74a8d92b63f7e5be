/*
 * Study record of a sentence sub-item, holding the selected choice and a reviewed flag, keyed by
 * SubItemStudyId.
 */
package skit.quiz.training.subitem

import app.training.phrase.item.sentence.SentenceItemId
import app.training.phrase.item.sentence.choice.SentenceChoiceId
import training.subitem.record.AbstractTrainingSubItemRecord

class SubItemStudy(
    id: SubItemStudyId,
    subItemId: SentenceItemId,
    val selected: SentenceChoiceId,
    val reviewed: Boolean
) : AbstractTrainingSubItemRecord<SubItemStudyId, SentenceItemId>(id, subItemId)
