/*
 * Builds the answer store for a spelling session. It loads the training items and the session's
 * study records at the same time and zips them into a SpellSessionItems, which also gets the
 * gateway's answer, review and timing repositories. No store is made until both loads succeed.
 */
package app.speaking.feedback.session

import app.lesson.spell.item.SpellItem
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.choice.ChoiceRepository
import app.session.timing.item.ItemTimingRepository
import app.mileza.training.answer.AnswerTrainingSource
import app.mileza.training.answer.MileZaAnswerStore
import app.training.session.TrainingSessionId
import app.training.spelling.record.SpellingTrainingItemStudyRecord
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import training.entity.TrainingCatalog

/**
 * The gateway keeps the repositories here so that ZipSessionFunction can hand them to each store
 * it builds.
 */
class SpellSessionGateway(
    val trainingItemRepository: TrainingCatalog,
    val trainingSessionV2ItemResultRepository: AnswerRepository,
    val trainingSessionV2ItemReviewResultRepository: AnswerMapSource,
    val trainingSessionV2ItemStudyRecordRepository: ChoiceRepository,
    val recordTrainingSessionV2ItemElapsedTimeService: ItemTimingRepository
) : AnswerTrainingSource {
    /**
     * Single.zip subscribes to both sources and calls the function once, when both have emitted.
     * If either source fails, the whole Single fails and no store is created.
     */
    override fun loadAnswers(
        sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2
    ): Single<MileZaAnswerStore> =
        Single.zip(
            trainingItemRepository.loadItems(trainingDescriptor),
            trainingSessionV2ItemStudyRecordRepository.getChoices(sessionId),
            ZipSessionFunction(
                sessionId,
                this
            )
        )

    // Combines the loaded training items and study records into a session store
    class ZipSessionFunction(
        private val sessionId: TrainingSessionId,
        private val gateway: SpellSessionGateway
    ) : BiFunction<List<*>, List<*>, SpellSessionItems> {
        // Values of other types are filtered out of both lists. toSet drops items that are equal
        // to each other, so duplicate SpellItems reach the store only once.
        override fun apply(items: List<*>, ixdeTroItemStudyRecords: List<*>): SpellSessionItems {
            return SpellSessionItems(
                sessionId,
                items.filterIsInstance<SpellItem>()
                    .toSet(),
                ixdeTroItemStudyRecords
                    .filterIsInstance<SpellingTrainingItemStudyRecord>(),
                gateway.trainingSessionV2ItemResultRepository,
                gateway.trainingSessionV2ItemReviewResultRepository,
                gateway.recordTrainingSessionV2ItemElapsedTimeService
            )
        }
    }
}
