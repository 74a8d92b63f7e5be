/*
 * Entity for one sentence item with English and Japanese text, a sound path, and an optional
 * romanization and note.
 */
package app.lesson.speedread.item

import training.entity.IdentifiedEntity

class MileZaItem(id: MileZaItemId,
                         val sentenceEn: String,
                         val sentenceJa: String,
                         val soundPath: String,
                         val romanization: String?,
                         val sentenceNote: String?)
    : IdentifiedEntity<MileZaItemId>(id)
