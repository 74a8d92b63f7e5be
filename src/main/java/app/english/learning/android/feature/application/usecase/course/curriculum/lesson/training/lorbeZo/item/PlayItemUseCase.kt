/*
 * Describes one LorbeZo item's contract: item data, its questions, a time limit in milliseconds,
 * per-question choice and review recording, timing through Completable calls, and the stored item
 * result.
 */
package app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item

import app.lesson.phrase.PhraseId
import app.training.longsentence.item.LorbeZoTrainingItem
import app.training.longsentence.subitem.record.LorbeZoTrainingSubItemStudyRecord
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import lorbezo.item.LorbeZoItem
import lorbezo.monologue.Monologue
import lorbezo.question.Question
import lorbezo.question.QuestionId

/**
 * Plays one LorbeZo item of a training session: its questions, choices, reviews and timing.
 */
interface PlayItemUseCase {
    val title: String
    fun getItem(): LorbeZoItem
    fun getSubItems(): List<Question>
    fun isAllAnswered(): Boolean
    val timeLimitMillis: Long
    val displayConfig: Monologue
    fun pauseSession(pauseDuration: Duration): Completable
    fun commitPause(pauseDuration: Duration): Completable
    fun markFinished(): Completable
    fun getSubItemStudyRecords(): List<LorbeZoTrainingSubItemStudyRecord>
    /**
     * Choices and reviews are keyed by QuestionId, the id type of the Question elements that
     * getSubItems returns.
     */
    fun recordSubItemChoice(subItemId: QuestionId, choiceId: PhraseId)
    fun recordSubItemReview(trainingSubItemId: QuestionId, selected: Boolean)
    /**
     * Unlike the timing calls, this returns the stored LorbeZoTrainingItem synchronously.
     */
    fun storeItemResult(answerTime: Long): LorbeZoTrainingItem
}
