/*
 * String id type for multiple-question training item records.
 */
package app.training.multiplechoice.item

import training.item.record.TrainingItemStringId

class MultipleQuestionTrainingItemId(value: String) : TrainingItemStringId(value)
