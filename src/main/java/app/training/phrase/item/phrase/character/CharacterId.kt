package app.training.phrase.item.phrase.character

import training.entity.StringId

/**
 * Identifies a skit character.
 */
class CharacterId(value: String) : StringId(value)
