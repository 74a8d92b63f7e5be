/*
 * Turns a session id and an item descriptor into the use case that the skit quiz screens drive.
 * The factory zips four sources: the training's items, the session's study records, the item's
 * stored answer if there is one, and the training itself. It hands them to
 * PlayZenveNorTrainingItemUseCaseImpl. That object holds one ZenveNorTrainingItem result in memory
 * and writes all of it back through AnswerRepository after each change. Timing calls are delegated
 * to the two timing repositories it is given.
 */
package jp.prideno.ecp.android.seldarix.domain.usecase.course.curriculum.lessonGroup.lesson.training.zenveNor.item

import app.curriculum.lessongroup.lesson.training.TrainingRepository
import app.room.model.ValueObject
import app.session.answer.AnswerRepository
import app.session.choice.ChoiceRepository
import app.session.timing.TimingRepository
import app.session.timing.item.ItemTimingRepository
import app.speaking.play.usecase.PlaySpeakingItemUseCase
import app.training.phrase.item.TrainingItem
import app.training.phrase.item.TrainingItemId
import app.training.phrase.item.phrase.Phrase
import app.training.phrase.item.phrase.PhraseId
import app.training.phrase.item.sentence.SentenceItem
import app.training.phrase.item.sentence.SentenceItemId
import app.training.phrase.item.sentence.choice.SentenceChoiceId
import app.training.session.TrainingSessionId
import app.ui.handler.UuidGenerator
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function4
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lesson.result.skit.record.ZenveNorTrainingItem
import lesson.result.skit.record.ZenveNorTrainingItemId
import lesson.result.skit.studyrecord.ZenveNorTrainingItemStudyRecord
import skit.quiz.training.studyrecord.SubItemStudyRecord
import skit.quiz.training.subitem.SubItemReview
import skit.quiz.training.subitem.SubItemReviewId
import skit.quiz.training.subitem.SubItemStudy
import skit.quiz.training.subitem.SubItemStudyId
import training.entity.TrainingCatalog

/**
 * Builds the skit quiz item's use case from the downloaded training, the session's study records
 * and the item's result so far (kept in the session's result store, so the quiz's answers reach
 * the commentary).
 */
class PlayZenveNorTrainingItemUseCaseFactoryImpl(
    private val trainingItemRepository: TrainingCatalog,
    private val itemResultRepository: AnswerRepository,
    private val itemStudyRecordRepository: ChoiceRepository,
    private val itemElapsedTimeService: ItemTimingRepository,
    private val totalElapsedTimeService: TimingRepository,
    private val trainingRepository: TrainingRepository
) : PlayZenveNorTrainingItemUseCaseFactory {

    /**
     * Single.zip emits once all four sources have a value, and it fails if any one of them fails.
     * The answer lookup is mapped to a list with an empty default, so an item with no stored
     * answer still gives zip a value. The training descriptor is cast to
     * TrainingDescriptorV2.Normal while the arguments are built, so any other subtype throws
     * ClassCastException right away.
     */
    override fun create(
        sessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<*>
    ): Single<PlaySpeakingItemUseCase> =
        Single.zip(
            trainingItemRepository.loadItems(trainingItemDescriptor.trainingDescriptor),
            itemStudyRecordRepository.getChoices(sessionId),
            itemResultRepository.getAnswer(sessionId, trainingItemDescriptor.itemId)
                .map { listOf(it) }.defaultIfEmpty(emptyList()),
            trainingRepository.findByDescriptor(trainingItemDescriptor.trainingDescriptor as TrainingDescriptorV2.Normal),
            Function4 { items, studyRecords, results, training ->
                val trainingItems = items.filterIsInstance<TrainingItem>()
                // single throws when the item id is missing or appears twice. Only TrainingItem
                // entries are kept, so the position and count below ignore other kinds of entries.
                val item = trainingItems.single { it.id == trainingItemDescriptor.itemId }
                // The arguments go in by position: training.name becomes itemId, the 1-based
                // position becomes itemIndex, the item count becomes itemType and the next item's
                // id becomes reviewResult. Example: with three items and this one at index 1, the
                // values are 2, 3 and the third item's id. For the last item getOrNull gives null,
                // so its own id is used. With no stored answer, a new result with a fresh UUID is
                // made, and it is stored only at the first save.
                PlayZenveNorTrainingItemUseCaseImpl(
                    sessionId, training.name, item, trainingItems.indexOf(item) + 1, trainingItems.size,
                    trainingItems.getOrNull(trainingItems.indexOf(item) + 1)?.id ?: item.id,
                    studyRecords.filterIsInstance<ZenveNorTrainingItemStudyRecord>().find { it.itemId == item.id },
                    results.filterIsInstance<ZenveNorTrainingItem>().firstOrNull()
                        ?: ZenveNorTrainingItem(ZenveNorTrainingItemId(UuidGenerator.newUuid()), item.id),
                    itemResultRepository, itemElapsedTimeService, totalElapsedTimeService
                )
            }
        )
}

/**
 * One skit quiz item of a session: its phrases and questions, the answers chosen so far and the
 * item's study record. Timing calls go to the item and session timing services.
 */
class PlayZenveNorTrainingItemUseCaseImpl(
    private val sessionId: TrainingSessionId,
    /** The training's name, shown as the training bar's title. */
    override val itemId: String,
    private val item: TrainingItem,
    override val itemIndex: Int,
    override val itemType: Int,
    /** The item that follows this one in the training (this item itself when it is the last). */
    override val reviewResult: TrainingItemId,
    private val itemStudyRecord: ZenveNorTrainingItemStudyRecord?,
    private val result: ZenveNorTrainingItem,
    private val itemResultRepository: AnswerRepository,
    itemElapsedTimeService: ItemTimingRepository,
    totalElapsedTimeService: TimingRepository
) : PlaySpeakingItemUseCase,
    ItemTimingRepository by itemElapsedTimeService,
    TimingRepository by totalElapsedTimeService {

    /**
     * Replaces any earlier mark for the sub-item with a new review carrying a fresh id, then
     * stores the whole result.
     */
    override fun markSubItem(subItemId: SentenceItemId, isCompleted: Boolean) {
        result.choiceMap[subItemId] = SubItemReview(SubItemReviewId(UuidGenerator.newUuid()), subItemId, isCompleted)
        save()
    }

    override val subItemRecords: List<SubItemStudyRecord>
        get() = itemStudyRecord?.items ?: emptyList()

    /**
     * getValue throws NoSuchElementException when the question has no answer yet, so
     * saveStudyRecord must have run for it first.
     */
    override fun findItemResult(sentenceItemId: SentenceItemId): SubItemStudy = result.answerMap.getValue(sentenceItemId)

    override val itemDescriptor: Phrase
        get() = item.phrases.first()

    override fun findItemByDescriptor(phraseId: PhraseId): Phrase = item.phrases.first { it.id == phraseId }

    override val itemTitle: String
        get() = item.directive

    /**
     * The Long is used as a list index, not matched against an id. Any value outside 0 until the
     * size throws IndexOutOfBoundsException, which covers every value when the session has no
     * study record for this item.
     */
    override fun getStudyRecord(phraseId: Long): Any = subItemRecords[phraseId.toInt()]

    /** Keeps the choice picked for a question; the study is reviewed when the choice is the right one. */
    override fun saveStudyRecord(id: ValueObject<*>, record: Any) {
        // The casts throw ClassCastException unless the id is a SentenceItemId and the record is a
        // SentenceChoiceId.
        val subItemId = id as SentenceItemId
        val choiceId = record as SentenceChoiceId
        // Both single calls fail unless exactly one question and exactly one of its choices match.
        // An id from another item therefore throws before anything is stored.
        val choice = item.subItems.single { it.id == subItemId }.choices.single { it.id == choiceId }
        // A later answer to the same question replaces the earlier one. isCorrect is copied from
        // the chosen choice.
        result.answerMap[subItemId] = SubItemStudy(SubItemStudyId(UuidGenerator.newUuid()), subItemId, choiceId, choice.isCorrect)
        save()
    }

    override val studyRecords: List<SentenceItem>
        get() = item.subItems

    /** The quiz's countdown: the item's time limit in milliseconds. */
    override val elapsedTime: Long
        get() = item.timeLimit

    /**
     * Overwrites the value instead of adding to it, so the last reported time is the one stored.
     */
    override fun recordElapsed(elapsedMillis: Long) {
        result.elapsedTime = elapsedMillis
        save()
    }

    /**
     * Counts only answers from saveStudyRecord; marks from markSubItem are not checked. An item
     * with no sub-items counts as completed, because all is true for an empty list.
     */
    override val isCompleted: Boolean
        get() = item.subItems.all { result.answerMap.containsKey(it.id) }

    override val childItems: List<Phrase>
        get() = item.phrases

    /**
     * blockingAwait holds the calling thread until the write finishes and rethrows its error. Each
     * mutator above therefore returns only after the result is stored.
     */
    private fun save() = itemResultRepository.saveAnswer(sessionId, result).blockingAwait()
}
