package app.training.sentence.fragment

import app.room.model.EntityId

/**
 * One piece of a short sentence blank item; blank marks the piece the choices fill.
 */
class SentenceFragment(
    id: FragmentId,
    val sentenceFragment: String,
    val blank: Boolean
) : EntityId<FragmentId>(id)
