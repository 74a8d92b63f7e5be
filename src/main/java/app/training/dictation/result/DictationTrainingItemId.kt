/*
 * String-backed id type for one dictation training item.
 */
package app.training.dictation.result

import training.item.record.TrainingItemStringId

class DictationTrainingItemId(value: String) : TrainingItemStringId(value)
