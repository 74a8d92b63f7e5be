/*
 * Presents one DictationTraining as a LetterTraining for a single session, by stepping through its
 * items and passing the work of saving results and recording times to the repositories it is
 * given. The only mutable state is the index inside progress, which next() advances and current(),
 * item, position and createResult() read. A caller typically calls begin() for an item, then
 * createResult(), then recordFinishItemTime(), moves on with hasNext()/next(), and ends with
 * finish(). Each time-recording method returns a Completable that does nothing until subscribed.
 * The two save methods start their save at once.
 */
package app.training.dictation.session

import dictation.training.DictationTraining
import dictation.training.item.DictationItemId
import dictation.training.item.DictationTrainingItem
import training.entity.StringId
import app.training.dictation.progress.DictationTrainingProgress
import app.training.dictation.result.DictationTrainingItemId
import app.training.dictation.result.DictationTrainingItemResult
import app.training.dictation.result.DictationTrainingItemResultRecord
import app.training.dictation.result.DictationTrainingResultId
import dictation.training.studyrecord.DictationTrainingItemStudyRecord
import app.training.letter.dependencies.LetterTraining
import app.training.letter.model.LetterResults
import app.training.session.TrainingSessionId
import app.session.timing.TimingRepository as RecordTotalElapsedTimeService
import app.session.timing.item.ItemTimingRepository as RecordItemElapsedTimeService
import app.session.answer.AnswerRepository as ItemResultRepository
import app.session.answer.AnswerMapSource as ItemReviewResultRepository
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import java.util.UUID.randomUUID

class DictationSession(
    private val sessionId: TrainingSessionId,
    private val dictationTraining: DictationTraining,
    private val itemStudyRecords: List<DictationTrainingItemStudyRecord>,
    private val itemResultRepository: ItemResultRepository,
    private val itemReviewResultRepository: ItemReviewResultRepository,
    private val recordTotalElapsedTimeService: RecordTotalElapsedTimeService,
    private val recordItemElapsedTimeService: RecordItemElapsedTimeService
) : LetterTraining {

    /**
     * Holds the current item index for this session; it is created fresh, so each new
     * DictationSession starts from whatever index DictationTrainingProgress begins with.
     */
    private val progress = DictationTrainingProgress(dictationTraining)

    override val primaryText: String get() {
        return dictationTraining.name
    }

    override val secondaryText: String get() {
        return dictationTraining.description
    }

    /**
     * Begins per-item timing for this session and item; nothing is recorded until the returned
     * Completable is subscribed.
     */
    override fun begin(itemId: DictationItemId): Completable {
        return recordItemElapsedTimeService.startItem(
            sessionId,
            itemId
        )
    }

    override fun current(): DictationTrainingItem {
        return progress.currentItem
    }

    /**
     * True while an item exists after the current index, for example with 3 items, index 1 gives 2
     * < 3, true, and index 2 gives 3 < 3, false.
     */
    override fun hasNext(): Boolean {
        return progress.currentIndex + 1 < dictationTraining.items.size
    }

    /**
     * Advances the shared index with no bounds check, so callers are expected to check hasNext()
     * first.
     */
    override fun next(): DictationTrainingItem {
        progress.currentIndex += 1

        return progress.currentItem
    }

    override fun finish(): Completable {
        return recordTotalElapsedTimeService.finish(sessionId)
    }

    override val size: Int get() {
        return dictationTraining.items.size
    }

    override val position: Int get() {
        return progress.currentIndex
    }

    /**
     * The cast throws ClassCastException for any id that is not a DictationItemId; singleOrNull
     * returns null when no record matches and also when more than one matches.
     */
    override fun getReviewRecord(itemId: StringId): DictationTrainingItemStudyRecord? {
        itemId as DictationItemId
        return itemStudyRecords.singleOrNull { it.itemId == itemId }
    }

    override fun commitPauseTotalTime(pauseDuration: Duration): Completable {
        return recordTotalElapsedTimeService.addPauseDuration(sessionId, pauseDuration)
    }

    /**
     * concatArray subscribes in order, so the item's pause time is added before the item is marked
     * finished, and finishItem does not run if adding the pause fails.
     */
    override fun recordFinishItemTime(itemId: DictationItemId, pauseDuration: Duration): Completable {
        return Completable.concatArray(
            recordItemElapsedTimeService.addItemPauseDuration(
                sessionId,
                itemId,
                pauseDuration
            ),
            recordItemElapsedTimeService.finishItem(sessionId, itemId)
        )
    }

    /**
     * Builds a result for the item at the current index, not for an id passed in, so it must be
     * called before next() moves the index.
     */
    override fun createResult(answer: LetterResults): DictationTrainingItemResult {

        val result = DictationTrainingItemResult(
            id = DictationTrainingItemId(randomUUID().toString()),
            dictationTrainingItemId = progress.currentItem.id,
            letterResults = answer.letterResults,
            isSkipped = answer.finished
        )
        // elapsedTime is assigned after construction, taking its value from answer.timeLimit.
        result.elapsedTime = answer.timeLimit

        // subscribe() starts the save, and the result is returned without waiting for the save to
        // complete.
        itemResultRepository.saveAnswer(sessionId, result).subscribe()

        return result
    }

    /**
     * Saves a review record under a new random id, with notNeedToMemorize stored as isSkipped; the
     * cast throws if itemId is not a DictationItemId.
     */
    override fun record(itemId: StringId, notNeedToMemorize: Boolean) {
        val result = DictationTrainingItemResultRecord(
            id = DictationTrainingResultId(randomUUID().toString()),
            itemId = itemId as DictationItemId,
            isSkipped = notNeedToMemorize
        )

        itemReviewResultRepository.saveAnswer(sessionId, result).subscribe()
    }

    override val item: DictationTrainingItem get() = current()

    /** Starts the item once the given offset has passed. */
    override fun begin(itemId: DictationItemId, startAt: Duration): Completable =
        Completable.timer(startAt.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS).andThen(begin(itemId))

    /**
     * Completes once the timeout has passed and emits nothing else; Completable.timer waits on
     * RxJava's computation scheduler by default.
     */
    override fun startTimer(timeout: Duration): Completable =
        Completable.timer(timeout.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)

    /**
     * Delegates to record, so isReview ends up as the record's isSkipped flag.
     */
    override fun setReview(itemId: DictationItemId, isReview: Boolean) = record(itemId, isReview)
}
