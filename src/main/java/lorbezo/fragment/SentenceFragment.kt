package lorbezo.fragment

import app.room.model.EntityId

/**
 * A fragment making up the sentence of a long sentence blank item.
 */
class SentenceFragment(
    id: SentenceFragmentId,

    val sentenceFragment: String,

    @JvmField val blank : Boolean
) : EntityId<SentenceFragmentId>(id)
