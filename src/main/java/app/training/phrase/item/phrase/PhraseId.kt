package app.training.phrase.item.phrase

import training.entity.StringId

/**
 * Identifies one spoken line of a skit.
 */
class PhraseId(value: String) : StringId(value)
