/*
 * Typed string id for response training item records.
 */
package study.response.item

import training.item.record.TrainingItemStringId

/**
 * Adds nothing to the string-id base beyond its type.
 */
class ResponseTrainingItemId(value: String) : TrainingItemStringId(value)
