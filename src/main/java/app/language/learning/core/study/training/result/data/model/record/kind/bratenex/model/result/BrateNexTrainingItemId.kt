package app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result

import training.item.record.TrainingItemStringId

/**
 * Id of [BrateNexTrainingItemResult]
 */
class BrateNexTrainingItemId(value: String) : TrainingItemStringId(value)
