package app.language.learning.core.study.training.result.data.model.record.kind.readlookup.model.result

import training.item.record.TrainingItemStringId

/**
 * Id of [TrainingItemResult]
 */
class TrainingItemResultId(value: String) : TrainingItemStringId(value)
