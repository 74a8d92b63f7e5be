package app.lesson.spell.sentence.fragment

import app.room.model.EntityId

/**
 * Entity
 */
class SentenceFragment(id: SentenceFragmentId,
                       val sentenceFragment: String,
                       @JvmField val blank: Boolean)
    : EntityId<SentenceFragmentId>(id)
