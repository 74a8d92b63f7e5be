/*
 * Builds an ItemSpec for a normal training by zipping three loads (the lesson's trainings, the
 * Normal lesson order mode and the session timing) into SessionCombiner, which yields a
 * TrainingSession. The combiner selects the descriptor's training and reorders its items only when
 * the id class is SpellItemId. It keeps the ids of that class and gives the session the factory's
 * TimingRepository for pause and finish recording.
 */
package app.training.navigation

import app.course.lesson.item.ItemSpec
import app.course.lesson.item.TrainingItemFactory
import app.curriculum.lessongroup.lesson.training.TrainingRepository
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.lesson.spell.item.SpellItemId
import app.session.timing.SessionTiming
import app.session.timing.SessionTimingStore
import app.session.timing.TimingRepository
import app.training.review.TrainingFunctionsKt
import app.training.review.session.ReviewSessionProvider
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3
import jp.prideno.ecp.android.training.domain.TrainingModuleException
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import lesson.order.OrderMode
import lesson.order.OrderStore
import lesson.type.LessonType
import training.entity.StringId

class TrainingSessionFactory(
  private val trainingRepository: TrainingRepository,
  private val trainingSessionV2TotalElapsedTimeRecordRepository: SessionTimingStore,
  private val recordTotalElapsedTimeService: TimingRepository,
  private val trainingOrderModeRepository: OrderStore
) : TrainingItemFactory, ReviewSessionProvider {

  override fun <T : StringId> createItems(
    sessionId: TrainingSessionId,
    trainingDescriptor: TrainingDescriptorV2.Normal,
    itemIdClass: Class<T>
  ): Single<ItemSpec<T>> {
    // Single.zip waits for all three sources before calling the combiner; an error in any one of
    // them fails the result.
    return Single.zip(
      trainingRepository.findByLessonId(trainingDescriptor.parentDescriptor.lessonId),
      trainingOrderModeRepository.loadOrderModes(LessonType.Normal),
      trainingSessionV2TotalElapsedTimeRecordRepository.getTiming(sessionId),
      SessionCombiner(itemIdClass, this, sessionId, trainingDescriptor)
    )
  }

  class SessionCombiner<ItemId : StringId>(
    private val itemIdClass: Class<ItemId>,
    private val factory: TrainingSessionFactory,
    private val sessionId: TrainingSessionId,
    private val trainingDescriptor: TrainingDescriptorV2.Normal
  ) : Function3<List<TrainingSectionContent<*>>, OrderMode, SessionTiming, TrainingSession<ItemId>> {
    override fun apply(
      trainings: List<TrainingSectionContent<*>>,
      trainingOrderMode: OrderMode,
      timing: SessionTiming
    ): TrainingSession<ItemId> {
      // singleOrNull yields null on zero or several matches, so both cases throw NotFoundTraining.
      val training = trainings.singleOrNull {
        it.id == trainingDescriptor.trainingId
      } ?: throw TrainingModuleException.NotFoundTraining()
      val items = when {
        // Only spell items are reordered through orderItems, using the order mode and session id;
        // other id classes keep the training's own order.
        itemIdClass == SpellItemId::class.java -> {
          TrainingFunctionsKt.orderItems(
            factory,
            training.getItems(),
            trainingOrderMode,
            sessionId
          )
        }
        else -> training.getItems()
      }
      // A timing without startTimestamp raises IllegalStateException before any session is built.
      checkNotNull(timing.startTimestamp) { "no startTimestamp." }
      return TrainingSession<ItemId>(
        sessionId = sessionId,
        training = training,
        itemList = items.map { it.id }.filterIsInstance(itemIdClass),
        recordTotalElapsedTimeService = factory.recordTotalElapsedTimeService
      )
    }
  }
}
