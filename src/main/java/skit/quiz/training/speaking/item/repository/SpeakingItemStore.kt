/*
 * Storage contract for speaking item results within a training session, with lookup of one result
 * by session and question.
 */
package skit.quiz.training.speaking.item.repository

import app.lesson.question.QuestionId
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Maybe
import skit.quiz.training.speaking.item.SpeakingItemResult

interface SpeakingItemStore {
    fun saveResult(identifier: TrainingSessionId, speakingItemResult: SpeakingItemResult): io.reactivex.rxjava3.core.Completable
    /**
     * As a Maybe, the lookup can complete empty when no result matches the question.
     */
    fun observeResult(identifier: TrainingSessionId, id: QuestionId): Maybe<SpeakingItemResult>
}
