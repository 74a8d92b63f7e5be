package skit.quiz.training.speaking.item.repository

import app.lesson.question.QuestionId
import app.training.session.TrainingSessionId
import b1.a.i.b.h
import skit.quiz.training.speaking.item.SpeakingItemResult

/**
 * Results are scoped by training session id and looked up per question inside that session.
 */
interface SpeakingItemStore {
    fun saveResult(identifier: TrainingSessionId, speakingItemResult: SpeakingItemResult): b1.a.i.b.a
    fun observeResult(identifier: TrainingSessionId, id: QuestionId): h<SpeakingItemResult>
}
