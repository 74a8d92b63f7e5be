package app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result

import app.room.model.ValueObject

/**
 * String id for [BrateNexTrainingItem]
 */
class BrateNexTrainingItemStringId(id: String) : ValueObject<String>(id)
