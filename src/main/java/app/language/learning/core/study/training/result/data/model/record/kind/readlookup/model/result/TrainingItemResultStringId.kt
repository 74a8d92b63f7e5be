package app.language.learning.core.study.training.result.data.model.record.kind.readlookup.model.result

import training.item.record.TrainingItemStringId
import java.util.UUID.randomUUID

/**
 * String id for [TrainingItemResultItem]
 */
class TrainingItemResultStringId(id: String = randomUUID().toString()) : TrainingItemStringId(id)
