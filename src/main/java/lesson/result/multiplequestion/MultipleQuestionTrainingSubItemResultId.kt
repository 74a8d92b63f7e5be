package lesson.result.multiplequestion

import training.subitem.record.TrainingSubItemStringId

/**
 * String-backed id of one answered multiple-question sub-item result.
 */
class MultipleQuestionTrainingSubItemResultId(value: String) : TrainingSubItemStringId(value)
