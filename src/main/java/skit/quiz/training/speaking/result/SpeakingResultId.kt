/*
 * Speaking result identifier built on the shared string id type for training item records.
 */
package skit.quiz.training.speaking.result

import training.item.record.TrainingItemStringId

class SpeakingResultId(
    value: String
) : TrainingItemStringId(value)
