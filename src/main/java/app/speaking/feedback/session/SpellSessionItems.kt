/*
 * Holds one spelling session's items and study records and writes its answers, review states and
 * timings to the injected repositories. Each lookup finds the session's SpellItem by id. An answer
 * is stored as a new SpellingTrainingItem that carries a fresh random id, copies the item's fields
 * and records correctness and elapsed time. Most writes block until the repository finishes, while
 * the timing methods return Completables that do nothing until subscribed.
 */
package app.speaking.feedback.session

import app.lesson.spell.choice.TranslationChoice
import app.lesson.spell.item.SpellItem
import app.lesson.spell.item.SpellItemId
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import app.mileza.training.answer.Answer
import app.mileza.training.answer.MileZaAnswerStore
import app.training.session.TrainingSessionId
import app.training.spelling.item.SpellingTrainingItem
import app.training.spelling.item.SpellingTrainingId
import app.training.spelling.item.SpellingTrainingItemKey
import app.training.spelling.item.SpellingTrainingItemState
import app.training.spelling.record.SpellingTrainingItemStudyRecord
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import java.util.UUID.randomUUID
import training.entity.StringId

class SpellSessionItems(
    val sessionId: TrainingSessionId,
    val items: Set<SpellItem>,
    val itemStudyRecords: List<SpellingTrainingItemStudyRecord>,
    val itemResultRepository: AnswerRepository,
    val itemReviewResultRepository: AnswerMapSource,
    val recordItemElapsedTimeService: ItemTimingRepository
) : MileZaAnswerStore {
    /**
     * trainingItemId must really be a SpellItemId, or the cast throws ClassCastException. Each
     * call uses a new random key, and blockingAwait holds the thread until the save completes and
     * rethrows any save error.
     */
    override fun saveItemResult(trainingItemId: StringId, isReviewed: Boolean) {
        itemReviewResultRepository.saveAnswer(
            sessionId,
            SpellingTrainingItemState(
                SpellingTrainingItemKey(randomUUID().toString()),
                trainingItemId as SpellItemId,
                isReviewed
            )
        ).blockingAwait()
    }

    override fun saveAnswerTime(
        itemId: SpellItemId,
        pauseDuration: Duration
    ): Completable {
        // concatArray subscribes to finishItem only after the pause duration has been added, so
        // the item is finished with its pause already recorded.
        return Completable.concatArray(
            recordItemElapsedTimeService.addItemPauseDuration(sessionId, itemId, pauseDuration),
            recordItemElapsedTimeService.finishItem(sessionId, itemId)
        )
    }

    override fun findAnswerState(itemId: SpellItemId): SpellItem {
        // single throws if no item has this id, and also if more than one does, so every answer
        // method expects exactly one match.
        return items.single {
            it.id == itemId
        }
    }

    /**
     * Correctness is computed from the chosen id: with choices A (TranslationChoice) and B
     * (another type), answering A gives true, and answering B or an unknown id gives false. The
     * item is saved before it is returned.
     */
    override fun recordAnswer(itemId: SpellItemId, answer: Answer) =
        findAnswerState(itemId).let {
            SpellingTrainingItem(
                SpellingTrainingId(randomUUID().toString()),
                it.id,
                it.wordEn,
                it.pronunciation,
                it.soundPath,
                it.translations,
                it.exampleSentence,
                it.illustration,
                it.grammarNote,
                it.relatedWords,
                // Correct only when the chosen choice is a translation choice
                it.choices.any { choice ->
                    choice.id == answer.choiceId && choice is TranslationChoice
                }
            ).apply {
                // elapsedTime is not a constructor argument, so it is set afterwards, before the
                // save.
                elapsedTime = answer.elapsedTime
            }.also {
                itemResultRepository.saveAnswer(sessionId, it).blockingAwait()
            }
        }

    /**
     * Blocks until the session's stored answers load and keeps only the SpellingTrainingItem
     * entries.
     */
    override fun getChoices(): List<SpellingTrainingItem> =
        itemResultRepository.getAnswerList(sessionId)
            .map { itemResults -> itemResults.filterIsInstance<SpellingTrainingItem>() }
            .blockingGet()

    /**
     * Returns the records captured when the store was built, without reloading them.
     */
    override fun getResults(): List<SpellingTrainingItemStudyRecord> = this.itemStudyRecords

    /**
     * Works like recordAnswer, but the caller supplies correctness directly instead of having it
     * derived from a choice.
     */
    override fun updateAnswerState(
        itemId: SpellItemId,
        isCorrect: Boolean,
        elapsedTime: Long
    ): SpellingTrainingItem {
        return findAnswerState(itemId).let {
            SpellingTrainingItem(
                SpellingTrainingId(randomUUID().toString()),
                it.id,
                it.wordEn,
                it.pronunciation,
                it.soundPath,
                it.translations,
                it.exampleSentence,
                it.illustration,
                it.grammarNote,
                it.relatedWords,
                isCorrect
            ).apply {
                this.elapsedTime = elapsedTime
            }.also {
                itemResultRepository.saveAnswer(sessionId, it).blockingAwait()
            }
        }
    }

    /**
     * Returns the timing service's startItem result for this item, unsubscribed. It uses the same
     * service that saveAnswerTime later calls for finishItem.
     */
    override fun observeAnswer(itemId: SpellItemId) =
        recordItemElapsedTimeService.startItem(sessionId, itemId)
}
