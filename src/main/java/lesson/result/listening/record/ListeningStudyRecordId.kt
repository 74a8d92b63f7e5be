/*
 * String-backed identifier for ListeningTrainingItemStudyRecord, built on TrainingItemStringId.
 */
package lesson.result.listening.record

import training.item.record.TrainingItemStringId

class ListeningStudyRecordId(value: String) : TrainingItemStringId(value)
