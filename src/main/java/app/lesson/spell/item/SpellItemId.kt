/*
 * Typed id for SpellItem entities; StringId stores it as a string.
 */
package app.lesson.spell.item

import training.entity.StringId

class SpellItemId(value: String) : StringId(value)
