/*
 * Typed string id for a fill-blank training result, passed straight to the shared base.
 */
package app.writing.blank.training.result

import training.item.record.TrainingItemStringId

class WritingTextBlankTrainingResultId(value: String) : TrainingItemStringId(
    value = value
)
