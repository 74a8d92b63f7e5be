/*
 * String-backed identifier for ZenveNorTrainingItem records, built on TrainingItemStringId.
 */
package lesson.result.skit.record

import training.item.record.TrainingItemStringId

class ZenveNorTrainingItemId(value: String) : TrainingItemStringId(value)
