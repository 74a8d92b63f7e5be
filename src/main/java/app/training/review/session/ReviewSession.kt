/*
 * Wraps a fixed, ordered list of review item ids as an ItemGate. Title and description come from
 * the lesson section, and navigation moves through the list by position. Pause and finish calls go
 * to the timing repository for this session. Whether the gate is enabled is worked out again from
 * the stored answers on every read.
 */
package app.training.review.session

import app.lesson.section.LessonSection
import app.session.answer.AnswerRepository
import app.session.timing.TimingRepository
import app.mileza.items.ItemGate
import app.training.session.TrainingSessionId
import training.entity.StringId
import java.time.Duration

class ReviewSession<ItemId : StringId>(
    private val sessionId: TrainingSessionId,
    private val training: LessonSection<*>,
    private val itemList: List<ItemId>,
    private val recordTotalElapsedTimeService: TimingRepository,
    private val itemResultRepository: AnswerRepository,
) : ItemGate<ItemId> {

    /**
     * Blocks the calling thread on every read until the answer list loads; true once the session
     * has at least one answer.
     */
    override val isEnabled: Boolean
        get() = itemResultRepository
            .getAnswerList(sessionId)
            .map { itemResults -> itemResults.isNotEmpty() }
            .blockingGet()

    override val title: String
        get() = training.getName()

    override val description: String
        get() = training.getDescription()

    override val count: Int
        get() = itemList.size

    override fun delayCompletion(pauseDuration: Duration): io.reactivex.rxjava3.core.Completable = recordTotalElapsedTimeService.addPauseDuration(sessionId, pauseDuration)

    override fun completeAction(): io.reactivex.rxjava3.core.Completable = recordTotalElapsedTimeService.finish(sessionId)

    /**
     * Returns -1 when itemId is absent; with duplicates, the first position wins.
     */
    override fun indexOf(itemId: ItemId): Int = itemList.indexOfFirst { it == itemId }

    /**
     * Throws NoSuchElementException when the item list is empty.
     */
    override val currentId: ItemId
        get() = itemList.first()

    // true while another item follows itemId
    override fun isLocked(itemId: ItemId): Boolean = indexOf(itemId) + 1 < itemList.size

    /**
     * Only valid while isLocked(itemId) is true: for the last item the index equals the list size,
     * and an absent id (index -1) yields the first item.
     */
    override fun nextItemId(itemId: ItemId): ItemId = itemList[indexOf(itemId) + 1]
}
