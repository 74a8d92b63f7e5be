/*
 * Plays one lecture item in a session. It exposes the item's PDF and movie resources, records
 * pause and timing through the item timing repository, and saves one result each time answer is
 * called. Timing methods return Completables for the caller to subscribe, while answer blocks
 * until the save finishes.
 */
package app.training.playlecture.usecase

import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lecture.item.LectureItemInfo
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lecture.item.PlayLectureItemUseCase
import app.training.simpleitem.model.SimpleTrainingItem
import app.training.simpleitem.model.SimpleTrainingItemId
import app.training.session.TrainingSessionId
import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import lecture.item.LectureItem
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import java.util.UUID.randomUUID

class PlayLectureItemUseCaseV2Impl(
        val sessionId: TrainingSessionId,
        private val lectureTrainingItem: LectureItem,
        private val itemResultRepository: AnswerRepository,
        private val recordItemElapsedTimeService: ItemTimingRepository
) : PlayLectureItemUseCase {
    /**
     * A new LectureItemInfo is built on every read, carrying the item's current PDF and movie
     * resources.
     */
    override val itemInfo: LectureItemInfo
        get() = LectureItemInfo(
                lectureTrainingItem.pdfResource,
                lectureTrainingItem.movieResource
        )

    /**
     * concatArray subscribes in order, so the pause is added before finishItem runs. If adding the
     * pause fails, finishItem is never called.
     */
    override fun pause(pauseDuration: Duration): Completable {
        return Completable.concatArray(
                recordItemElapsedTimeService.addItemPauseDuration(sessionId, lectureTrainingItem.id, pauseDuration),
                recordItemElapsedTimeService.finishItem(sessionId, lectureTrainingItem.id))
    }

    override fun finish(): Completable {
        // the item's start time (recordStartItemTime; the finish is recorded by pause)
        return recordItemElapsedTimeService.startItem(sessionId, lectureTrainingItem.id)
    }

    /**
     * Each call creates a result with a fresh random id and the given stay time, so calling twice
     * saves two separate results.
     */
    override fun answer(stayTimeMillis: Long): SimpleTrainingItem {
        val simpleTrainingItem = SimpleTrainingItem(SimpleTrainingItemId(randomUUID().toString()), lectureTrainingItem.id).also {
            it.elapsedTime = stayTimeMillis
        }
        // blockingAwait holds the calling thread until the save completes. It rethrows any error,
        // in which case no result is returned.
        itemResultRepository.saveAnswer(sessionId, simpleTrainingItem).blockingAwait()
        return simpleTrainingItem
    }
}
