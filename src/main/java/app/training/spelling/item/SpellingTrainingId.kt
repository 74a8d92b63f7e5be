/*
 * Wraps a string value as the identifier type for spelling training items.
 */
package app.training.spelling.item

import training.item.record.TrainingItemStringId

class SpellingTrainingId(value: String) : TrainingItemStringId(value)
