package app.training.sentence.choice

import training.entity.IdentifiedEntity

/**
 * A choice of a short sentence blank item; the subtype tells a correct word, a wrong word or giving up.
 */
abstract class ChoiceBase(id: ChoiceId) : IdentifiedEntity<ChoiceId>(id)
