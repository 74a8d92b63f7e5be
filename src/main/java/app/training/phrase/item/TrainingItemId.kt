package app.training.phrase.item

import training.entity.StringId

/**
 * Identifies one skit quiz training item.
 */
class TrainingItemId(value: String) : StringId(value)
