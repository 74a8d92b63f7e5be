/*
 * String-backed identifier for SelriRaBlankTrainingItem records, built on TrainingItemStringId.
 */
package lesson.result.blank.item

import training.item.record.TrainingItemStringId

class SelriRaBlankTrainingItemId(value: String) : TrainingItemStringId(value)
