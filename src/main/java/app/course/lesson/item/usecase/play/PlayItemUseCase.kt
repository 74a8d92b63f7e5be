package app.course.lesson.item.usecase.play

import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNex
import app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result.BrateNexTrainingItemResult
import app.study.bratenex.review.BrateNexTrainingItemStudyRecord
import io.reactivex.rxjava3.core.Completable
import java.time.Duration

/**
 * Plays one photo-drawing item of a session (written from its implementation, TrainingItemSession,
 * and the item screen's listeners that call it).
 */
interface PlayItemUseCase {
    fun buildItem(): BrateNex

    fun createStudyRecord(): BrateNexTrainingItemStudyRecord?

    fun makeResult(answer: ChoiceAnswer): BrateNexTrainingItemResult

    /** Records when the item started (the item screen calls it once the item shows). */
    fun recordStartItemTime(): Completable

    /** Records the item's pause time and when it finished. */
    fun recordFinishItemTime(pauseDuration: Duration): Completable

    fun reviewAnswer(isCorrect: Boolean)
}
