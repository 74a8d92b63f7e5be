package app.course.lesson.item.shortblank.usecase

import app.training.sentence.SentenceExercise
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import lesson.result.blank.item.SelriRaBlankTrainingItem
import lesson.result.blank.studyrecord.SelriRaBlankTrainingItemStudyRecord

/**
 * Plays one short-sentence blank item of a session (TrainingItemSession implements it).
 */
interface PlaySelriRaBlankItemUseCase {
    fun getItem(): SentenceExercise

    /** The item's study record in the session, null when it has none. */
    fun getStudyRecord(): SelriRaBlankTrainingItemStudyRecord?

    /** Keeps the chosen answer as the item's result in the session. */
    fun submitAnswer(answer: SelriRaBlankAnswer): SelriRaBlankTrainingItem

    /**
     * Commits the item's pause time, then records its finish.
     */
    fun pause(pauseDuration: Duration): Completable

    /**
     * Records the start of the item.
     */
    fun resume(): Completable

    /** Stores the item's review flag for the session. */
    fun saveReview(isCorrect: Boolean)
}
