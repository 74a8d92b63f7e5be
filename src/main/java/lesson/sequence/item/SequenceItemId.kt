/*
 * String identifier for SequenceItem, adding nothing to StringId.
 */
package lesson.sequence.item

import training.entity.StringId

class SequenceItemId(value: String) : StringId(value)
