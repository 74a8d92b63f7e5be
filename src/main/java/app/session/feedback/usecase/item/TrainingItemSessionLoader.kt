package app.session.feedback.usecase.item

import app.course.lesson.item.usecase.play.ItemSessionStarter
import app.course.lesson.item.usecase.play.PlayItemUseCase
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNex
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.choice.ChoiceRepository
import app.session.timing.item.ItemTimingRepository
import app.study.bratenex.review.BrateNexTrainingItemStudyRecord
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import training.entity.IdentifiedEntity
import training.entity.TrainingCatalog

class TrainingItemSessionLoader(
	private val trainingItemRepository: TrainingCatalog,
	private val trainingSessionV2ItemResultRepository: AnswerRepository,
	private val trainingSessionV2ItemReviewResultRepository: AnswerMapSource,
	private val trainingSessionV2ItemStudyRecordRepository: ChoiceRepository,
	private val recordTrainingSessionV2ItemElapsedTimeService: ItemTimingRepository
) : ItemSessionStarter {
	/**
	 * The item and the session's choices are loaded together by zip. If either load fails, the
	 * returned Single fails and no session is built. The item is cast to BrateNex, so any
	 * other item type fails the Single with ClassCastException.
	 */
	override fun loadItemSession(
		sessionId: TrainingSessionId,
		trainingItemDescriptor: TrainingItemDescriptor<BrateNexId>
	): Single<PlayItemUseCase> {
		// 1) find item by id
		// 2) find the result for it
		// 3) create service
		return Single.zip(
			trainingItemRepository.loadItem(trainingItemDescriptor),
			trainingSessionV2ItemStudyRecordRepository.getChoices(sessionId),
			BiFunction { item: IdentifiedEntity<*>, studyRecords: List<*> ->
				val brateNexItem = item as BrateNex
				// Takes the first photo drawing study record whose itemId matches this item.
				// Records of other types are ignored. With no match, the session receives null.
				val result = studyRecords
					.filterIsInstance(BrateNexTrainingItemStudyRecord::class.java)
					.firstOrNull { it.itemId == brateNexItem.id }
				TrainingItemSession(
					sessionId,
					brateNexItem,
					result,
					trainingSessionV2ItemResultRepository,
					trainingSessionV2ItemReviewResultRepository,
					recordTrainingSessionV2ItemElapsedTimeService
				)
			}
		)
	}
}
