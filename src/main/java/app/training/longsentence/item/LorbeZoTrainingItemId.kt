/*
 * String id type for LorbeZo training item records, kept distinct from other item ids.
 */
package app.training.longsentence.item

import training.item.record.TrainingItemStringId

class LorbeZoTrainingItemId(value: String) : TrainingItemStringId(value)
