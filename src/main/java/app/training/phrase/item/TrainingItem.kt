package app.training.phrase.item

import app.training.phrase.item.phrase.Phrase
import app.training.phrase.item.sentence.SentenceItem
import training.entity.IdentifiedEntity

/**
 * One skit quiz item: the skit's spoken lines, then its questions, answered within timeLimit milliseconds.
 */
class TrainingItem(
    id: TrainingItemId,
    val directive: String,
    val phrases: List<Phrase>,
    val subItems: List<SentenceItem>,
    val timeLimit: Long,
) : IdentifiedEntity<TrainingItemId>(id)
