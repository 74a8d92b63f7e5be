/*
 * String id type for simple training item records.
 */
package app.training.simpleitem.model

import training.item.record.TrainingItemStringId

class SimpleTrainingItemId(value: String) : TrainingItemStringId(value)
