/*
 * Typed string id for a writing item result, handed straight to the shared base.
 */
package app.writing.training.result

import training.item.record.TrainingItemStringId

class WritingTrainingItemResultId(value: String) : TrainingItemStringId(
    value = value
)
