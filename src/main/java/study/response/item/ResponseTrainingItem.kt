/*
 * Carries one response training item's content: English and Japanese sentences, a sound path, an
 * optional romanization, translation and hint, the choices, and a question-ordering flag.
 */
package study.response.item

import lesson.response.item.ResponseItemId
import lesson.response.item.choice.ResponseChoice
import training.item.record.AbstractTrainingItemRecord

/**
 * The ids are passed to the abstract record base, and the content fields are read-only properties
 * on this class.
 */
class ResponseTrainingItem(
    id: ResponseTrainingItemId, trainingItemId: ResponseItemId,
    val sentenceEn: String,
    val sentenceJa: String,
    val soundPath: String,
    val romanization: String?,
    val translation: String?,

    val hint: String?,

    val choices: List<ResponseChoice>,

    val isQuestionFirst: Boolean
) : AbstractTrainingItemRecord<ResponseTrainingItemId, ResponseItemId>(
    id,
    trainingItemId
)
