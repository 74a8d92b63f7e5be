package skit.quiz.training.speaking.result

import app.lesson.question.QuestionId
import skit.quiz.training.speaking.item.SpeakingItemResult
import training.item.record.AbstractTrainingItemRecord

/**
 * Outcome of one speaking question; correct, skipped and result can all be reassigned after
 * construction.
 */
class SpeakingResult(
    speakingTrainingItemResultId: SpeakingResultId,
    speakingTrainingItemId: QuestionId,
    correct: Boolean,
    skipped: Boolean,
    text: String?,
    result: SpeakingItemResult?
) : AbstractTrainingItemRecord<SpeakingResultId, QuestionId>(
    speakingTrainingItemResultId,
    speakingTrainingItemId
) {
    var correct: Boolean = correct

    var skipped: Boolean = skipped

    // Always starts out empty; the text argument is not stored
    var recordedText: String? = null

    var result: SpeakingItemResult? = result
}
