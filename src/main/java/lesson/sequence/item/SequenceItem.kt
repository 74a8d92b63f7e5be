/*
 * One bilingual sentence with a sound path, an optional hint and note, and a mutable enabled flag.
 */
package lesson.sequence.item

import training.entity.IdentifiedEntity

class SequenceItem(
    id: SequenceItemId,
    sequenceId: SequenceId,

    var enabled: Boolean,

    val sentenceEn: String,
    val sentenceJa: String,
    val soundPath: String,
    val hint: String?,
    val note: String?,
) : IdentifiedEntity<SequenceItemId>(id)
