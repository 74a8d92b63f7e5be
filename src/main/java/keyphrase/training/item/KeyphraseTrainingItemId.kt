/*
 * Gives keyphrase training records a distinct string id type.
 */
package keyphrase.training.item

import training.item.record.TrainingItemStringId

class KeyphraseTrainingItemId(
    value: String,
) : TrainingItemStringId(value)
