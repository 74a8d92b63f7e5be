/*
 * Wraps a string value as the identifier type for listening training items.
 */
package app.training.listening.item

import training.item.record.TrainingItemStringId

class ListeningTrainingId(value: String) : TrainingItemStringId(value)
