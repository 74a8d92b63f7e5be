/*
 * Records one answered item: the sentenceJa text, an optional translation, its fragments and
 * choices, and whether the answer was correct. The id and the SentenceId pass to
 * AbstractTrainingItemRecord.
 */
package lesson.result.blank.item

import app.training.sentence.SentenceId
import app.training.sentence.choice.ChoiceBase
import app.training.sentence.choice.ChoiceId
import app.training.sentence.fragment.SentenceFragment
import training.item.record.AbstractTrainingItemRecord

class SelriRaBlankTrainingItem(
    id: SelriRaBlankTrainingItemId,
    trainingItemId: SentenceId,
    selected: ChoiceId,
    val sentenceJa: String,
    val translation: String?,
    val sentenceFragments: List<SentenceFragment>,
    val choices: List<ChoiceBase>,
    val isCorrect: Boolean
) : AbstractTrainingItemRecord<SelriRaBlankTrainingItemId, SentenceId>(id, trainingItemId)
