package app.lesson.spell.sentence

import app.lesson.spell.sentence.fragment.SentenceFragment
import app.room.model.EntityId

/**
 * Entity
 */
class Sentence(
        id: SentenceId,
        sentenceEn: String,
        val sentenceJa: String,
        @JvmField val sentenceNote: String?,
        @JvmField val sentenceFragments: List<SentenceFragment>
) : EntityId<SentenceId>(id)
