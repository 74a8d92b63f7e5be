/*
 * String id type for LorbeZo training sub-item records.
 */
package app.training.longsentence.subitem

import training.subitem.record.TrainingSubItemStringId

class LorbeZoTrainingSubItemId(value: String) : TrainingSubItemStringId(value)
