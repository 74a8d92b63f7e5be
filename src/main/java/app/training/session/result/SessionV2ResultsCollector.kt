/*
 * Gathers everything recorded for one training session into a single result by zipping six
 * per-session reads: item answers, item reviews, sub-item reviews, total time, per-item times and
 * per-sub-item times. Single.zip subscribes to all six and emits only after each one succeeds. If
 * any one of them fails, the whole load fails with that error. SessionV2ResultsZipper then casts
 * the loosely typed maps back to their concrete key and value types before building the result.
 */
package app.training.session.result

import app.session.timing.SessionTiming
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.answer.cache.CachedAnswerRepository
import app.session.timing.SessionTimingStore
import app.session.timing.item.ItemTimingStore
import app.session.timing.subitem.SubItemTimingStore
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import app.session.timing.item.ItemTiming
import app.session.timing.subitem.SubItemTiming
import subitem.SubItemId
import training.entity.StringId
import training.item.record.AbstractTrainingItemRecord
import training.item.record.ReviewableTrainingItem
import training.subitem.record.ReviewableTrainingSubItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function6

class SessionV2ResultsCollector(
    sessionV2ItemResultRepository: AnswerRepository,
    sessionV2ItemReviewResultRepository: AnswerMapSource,
    sessionV2SubItemReviewResultRepository: CachedAnswerRepository,
    sessionV2TotalElapsedTimeRecordRepository: SessionTimingStore,
    sessionV2ItemElapsedTimeRecordRepository: ItemTimingStore,
    sessionV2SubItemElapsedTimeRecordRepository: SubItemTimingStore
) : SessionResultLoader {

  private val itemResultRepository: AnswerRepository = sessionV2ItemResultRepository
  private val itemReviewResultRepository: AnswerMapSource = sessionV2ItemReviewResultRepository
  private val subItemReviewResultRepository: CachedAnswerRepository =
      sessionV2SubItemReviewResultRepository
  private val totalElapsedTimeRecordRepository: SessionTimingStore =
      sessionV2TotalElapsedTimeRecordRepository
  private val itemElapsedTimeRecordRepository: ItemTimingStore =
      sessionV2ItemElapsedTimeRecordRepository
  private val subItemElapsedTimeRecordRepository: SubItemTimingStore =
      sessionV2SubItemElapsedTimeRecordRepository

  /**
   * The source order must match the zipper's parameter order. Swapping two map sources would still
   * compile, because each one is taken as Map<*, *>, but the casts would then label the data
   * wrongly.
   */
  override fun loadSessionResult(sessionId: TrainingSessionId): Single<SessionResultLoader.Result> =
    Single.zip(
        itemResultRepository.getAnswerMap(sessionId),
        itemReviewResultRepository.getAnswerMap(sessionId),
        subItemReviewResultRepository.getAnswerMap(sessionId),
        totalElapsedTimeRecordRepository.getTiming(sessionId),
        itemElapsedTimeRecordRepository.getItemTimingMap(sessionId),
        subItemElapsedTimeRecordRepository.getSubItemTimingMap(sessionId),
        SessionV2ResultsZipper()
    )

  // Combines the six per-session record sets into a single session result.
  class SessionV2ResultsZipper :
      Function6<Map<*, *>, Map<*, *>, Map<*, *>, SessionTiming, Map<*, *>, Map<*, *>,
          SessionResultLoader.Result> {

    // These casts are unchecked: generic types are erased at runtime, so a map with wrong key or
    // value types passes here and fails only later, when its entries are read.
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        itemResults: Map<*, *>,
        itemReviews: Map<*, *>,
        subItemReviews: Map<*, *>,
        totalElapsedTime: SessionTiming,
        itemElapsedTimes: Map<*, *>,
        subItemElapsedTimes: Map<*, *>
    ): SessionResultLoader.Result =
        SessionResultLoader.Result(
            itemResults as Map<StringId, AbstractTrainingItemRecord<*, *>>,
            itemReviews as Map<StringId, ReviewableTrainingItem<*>>,
            subItemReviews as Map<SubItemId, ReviewableTrainingSubItem<*>>,
            totalElapsedTime,
            itemElapsedTimes as Map<StringId, ItemTiming>,
            subItemElapsedTimes as Map<SubItemId, SubItemTiming>
        )
  }
}
