/*
 * Adapts one training and its ordered item ids to ItemSpec: title and description come from the
 * training, and counts and positions come from the list. Pause and finish calls go to the
 * TimingRepository under this session's id.
 */
package app.training.navigation

import app.course.lesson.item.ItemSpec
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.session.timing.TimingRepository
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import training.entity.StringId

class TrainingSession<ItemId : StringId>(
  private val sessionId: TrainingSessionId,
  private val training: TrainingSectionContent<*>,
  private val itemList: List<ItemId>,
  private val recordTotalElapsedTimeService: TimingRepository
) : ItemSpec<ItemId> {
  override val title: String
    get() = training.name
  override val description: String
    get() = training.directive
  override val count: Int
    get() = itemList.size

  /**
   * Returns -1 for an absent id; with duplicates, the first occurrence wins.
   */
  override fun indexOf(itemId: ItemId): Int {
    return itemList.indexOfFirst { it == itemId }
  }

  /**
   * Throws NoSuchElementException when itemList is empty.
   */
  override val currentId: ItemId
    get() = itemList.first()

  /**
   * True for every item but the last, and also for an absent id, since -1 + 1 = 0 < size whenever
   * the list is non-empty.
   */
  override fun isLocked(itemId: ItemId): Boolean = indexOf(itemId) + 1 < itemList.size

  /**
   * For the last item this throws IndexOutOfBoundsException; an absent id gives index 0, the first
   * item.
   */
  override fun nextItemId(itemId: ItemId): ItemId {
    return itemList[indexOf(itemId) + 1]
  }

  override fun delayCompletion(pauseDuration: Duration): Completable {
    return recordTotalElapsedTimeService.addPauseDuration(this.sessionId, pauseDuration)
  }

  override fun completeAction(): Completable {
    return recordTotalElapsedTimeService.finish(this.sessionId)
  }
}
