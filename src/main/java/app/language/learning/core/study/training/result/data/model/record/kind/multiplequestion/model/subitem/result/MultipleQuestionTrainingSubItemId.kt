/*
 * Gives multiple-question sub-item results a string id type of their own, built on
 * TrainingSubItemStringId.
 */
package app.language.learning.core.study.training.result.data.model.record.kind.multiplequestion.model.subitem.result

import training.subitem.record.TrainingSubItemStringId

class MultipleQuestionTrainingSubItemId(value: String) : TrainingSubItemStringId(value)
