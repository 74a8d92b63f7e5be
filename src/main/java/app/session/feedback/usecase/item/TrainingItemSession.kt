/*
 * Plays one BrateNex item inside a training session and stores what the player produces. The item
 * and its optional study record are fixed at construction. makeResult and reviewAnswer write
 * synchronously, while the timing methods return Completables that do nothing until subscribed.
 * Every write is keyed by the same session id and item id.
 */
package app.session.feedback.usecase.item

import app.course.lesson.item.usecase.play.ChoiceAnswer
import app.course.lesson.item.usecase.play.PlayItemUseCase
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNex
import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.TranslatedChoice
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import app.study.bratenex.review.BrateNexTrainingItemStudyRecord
import app.training.session.TrainingSessionId
import app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result.BrateNexTrainingItem
import app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result.BrateNexTrainingItemId
import app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result.BrateNexTrainingItemResult
import app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result.BrateNexTrainingItemStringId
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import java.util.UUID

class TrainingItemSession(
	private val sessionId: TrainingSessionId,
	private val item: BrateNex,
	private val studyRecord: BrateNexTrainingItemStudyRecord?,
	private val itemResultRepository: AnswerRepository,
	private val itemReviewResultRepository: AnswerMapSource,
	private val recordItemElapsedTimeService: ItemTimingRepository
) : PlayItemUseCase {
	override fun buildItem(): BrateNex {
		return item
	}

	/**
	 * Returns null when the session held no study record for this item.
	 */
	override fun createStudyRecord(): BrateNexTrainingItemStudyRecord? {
		return studyRecord
	}

	override fun makeResult(answer: ChoiceAnswer): BrateNexTrainingItemResult {
		val selectedChoiceId = answer.selectedChoiceId
		// Each call makes a fresh random id, so answering the same item twice saves two separate
		// results. The last field is true only when the selected id matches a TranslatedChoice
		// among the item's choices.
		val itemResult = BrateNexTrainingItemResult(
			BrateNexTrainingItemId(UUID.randomUUID().toString()),
			item.id,
			selectedChoiceId,
			item.soundPath,
			item.imagePath,
			item.choices,
			item.pdfPath,
			item.choices.any { it.id == selectedChoiceId && it is TranslatedChoice }
		)
		// save it.
		itemResultRepository.saveAnswer(sessionId, itemResult).blockingAwait()
		// The result is returned only after the save completes. blockingAwait blocks the calling
		// thread and rethrows a save failure, in which case nothing is returned.
		return itemResult
	}

	/**
	 * Records the pause first, then the item's finish time. concatArray runs them in order, and
	 * the finish is skipped if recording the pause fails.
	 */
	override fun recordFinishItemTime(pauseDuration: Duration): Completable {
		return Completable.concatArray(
			recordItemElapsedTimeService.addItemPauseDuration(sessionId, item.id, pauseDuration),
			recordItemElapsedTimeService.finishItem(sessionId, item.id)
		)
	}

	/**
	 * Nothing is written until the caller subscribes to the returned Completable.
	 */
	override fun recordStartItemTime(): Completable {
		return recordItemElapsedTimeService.startItem(sessionId, item.id)
	}

	/**
	 * Stores a review under a new random id on every call and blocks until it is saved, rethrowing
	 * any save error.
	 */
	override fun reviewAnswer(isCorrect: Boolean) {
		itemReviewResultRepository.saveAnswer(
			sessionId,
			BrateNexTrainingItem(
				BrateNexTrainingItemStringId(UUID.randomUUID().toString()),
				item.id,
				isCorrect
			)
		).blockingAwait()
	}
}
