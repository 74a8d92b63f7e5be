/*
 * Builds a ReviewSession by loading five sources in parallel: the lesson section, the stored check
 * mode, the per-item choices, the review order modes and the session timing. It keeps only the
 * items whose review state fits the check mode, orders them, and narrows their ids to the
 * requested type before handing them to the session. Building fails when the timing has no start
 * timestamp.
 */
package app.training.review.session

import app.lesson.section.CheckMode
import app.lesson.section.SectionLoader
import app.session.answer.AnswerRepository
import app.session.choice.ChoiceRepository
import app.session.item.ItemRepository
import app.session.timing.SessionTimingStore
import app.session.timing.TimingRepository
import app.mileza.items.ItemGate
import app.training.review.TrainingFunctionsKt
import app.lesson.section.SectionId
import app.training.session.TrainingSessionId
import lesson.order.OrderStore
import lesson.type.LessonType
import training.entity.IdentifiedEntity
import training.entity.StringId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class ReviewSessionFactory(
    private val torveRiaRepository: SectionLoader,
    private val trainingSessionV2TotalElapsedTimeRecordRepository: SessionTimingStore,
    private val recordTotalElapsedTimeService: TimingRepository,
    private val trainingPatternRepository: ItemRepository,
    private val itemStudyRecordRepository: ChoiceRepository,
    private val trainingOrderModeRepository: OrderStore,
    private val sessionV2ItemResultRepository: AnswerRepository
) : ReviewSessionProvider {

    /**
     * Single.zip emits once all five sources succeed, and any source error fails the whole Single.
     * Example: in mode Incorrect with choices A (correct), B (wrong) and C (no review state), only
     * B is kept.
     */
    fun <T : StringId> createReviewSession(
        sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Review,
        itemIdClass: Class<T>,
    ): io.reactivex.rxjava3.core.Single<ItemGate<T>> = io.reactivex.rxjava3.core.Single.zip(
        torveRiaRepository.loadSection(SectionId.ListeningId(trainingDescriptor.trainingId.rawValue)),
        trainingPatternRepository.getItems(sessionId),
        itemStudyRecordRepository.getChoices(sessionId),
        trainingOrderModeRepository.loadOrderModes(LessonType.Review),
        trainingSessionV2TotalElapsedTimeRecordRepository.getTiming(sessionId),
    ) { torveRia, torveRiaPattern: CheckMode, itemStudyRecords, orderMode, totalElapsedTime ->
        val items: List<IdentifiedEntity<*>> =
            torveRia.getItems().filter { item ->
                itemStudyRecords
                    .singleOrNull { it.itemId == item.id }
                    ?.reviewState
                    .let { state ->
                        when (torveRiaPattern) {
                            CheckMode.All ->
                                when {
                                    // singleOrNull also gives null when two choices share the item
                                    // id, so such items, and those with no choice or no review
                                    // state, are dropped in every mode.
                                    state == null -> false
                                    // All keeps items answered wrongly as well as those
                                    // flagged for review.
                                    !state.isCorrect || state.isReview -> true
                                    else -> false
                                }
                            CheckMode.Incorrect ->
                                when {
                                    state == null -> false
                                    // Incorrect keeps only wrongly answered items.
                                    !state.isCorrect -> true
                                    else -> false
                                }
                            CheckMode.Checked ->
                                when {
                                    state == null -> false
                                    // Checked keeps flagged items regardless of correctness.
                                    state.isReview -> true
                                    else -> false
                                }
                        }
                    }
            }
        // Ordering runs on the filtered items only, with the order modes loaded for
        // LessonType.Review.
        val orderedItems = TrainingFunctionsKt.orderItems(this, items, orderMode, sessionId)
        // A missing start timestamp raises IllegalStateException inside the zipper, which fails
        // the returned Single.
        totalElapsedTime.startTimestamp
            ?: error("no startTimestamp.")
        // filterIsInstance drops ids that are not of itemIdClass, so count can be smaller than the
        // number of filtered items.
        ReviewSession(
            sessionId = sessionId,
            training = torveRia,
            itemList = orderedItems.map { it.id }.filterIsInstance(itemIdClass),
            recordTotalElapsedTimeService = recordTotalElapsedTimeService,
            itemResultRepository = sessionV2ItemResultRepository,
        )
    }

}
