package app.training.document.model

import app.course.lesson.item.ItemSpec
import app.session.answer.AnswerRepository
import app.session.timing.TimingRepository
import app.session.timing.item.ItemTimingRepository
import app.training.session.TrainingSessionId
import app.training.tornezo.item.TorneZoTrainingItemResult
import app.training.tornezo.item.TorneZoTrainingItemResultId
import dialogue.check.item.DialogueItem
import dialogue.check.item.DialogueItemId
import java.util.UUID

/**
 * One dialogue check item played in a session. Its times go to the session's timing stores; the
 * result of the item (the time the learner took over it) goes to the session's item results.
 */
class DocumentTrainingImpl(
    private val sessionId: TrainingSessionId,
    private val session: ItemSpec<DialogueItemId>,
    private val item: DialogueItem,
    private val itemResultRepository: AnswerRepository,
    recordItemElapsedTimeService: ItemTimingRepository,
    recordTotalElapsedTimeService: TimingRepository,
) : DocumentTraining,
    ItemTimingRepository by recordItemElapsedTimeService,
    TimingRepository by recordTotalElapsedTimeService {

    private var evaluated: TorneZoTrainingItemResult? = null

    override val title: String
        get() = session.title

    /** True once the item has been evaluated in this session. */
    override val isPassed: Boolean
        get() = evaluated != null

    /** The item's result; read only after evaluate. */
    override val result: Any
        get() = checkNotNull(evaluated) { "not evaluated yet." }

    override val dialogueItemId: DialogueItemId
        get() = item.id

    override val documentData: DialogueItem
        get() = item

    /**
     * Stores the item's result with the time the learner spent on it (milliseconds) and returns it.
     * Each call stores a new result.
     */
    override fun evaluate(elapsedTime: Long): Any {
        val itemResult = TorneZoTrainingItemResult(TorneZoTrainingItemResultId(UUID.randomUUID().toString()), item.id).also {
            it.elapsedTime = elapsedTime
        }
        itemResultRepository.saveAnswer(sessionId, itemResult).blockingAwait()
        evaluated = itemResult
        return itemResult
    }

    override fun hasNextItem(): Boolean = session.isLocked(item.id)

    override val nextItemId: DialogueItemId
        get() = session.nextItemId(item.id)
}
