package app.training.caldenix.result

import training.item.record.TrainingItemStringId

/**
 * String-backed id type for one caldenix training result.
 */
class CaldenixTrainingResultId(value: String) : TrainingItemStringId(value)
