/*
 * Typed id for MileZaItem entities; StringId stores it as a string.
 */
package app.lesson.speedread.item

import training.entity.StringId

class MileZaItemId(value: String) : StringId(value)
