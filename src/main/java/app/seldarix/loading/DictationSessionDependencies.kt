/*
 * Holds the three repositories needed to build a TorveRia for one session, and builds it lazily.
 * create turns the descriptor into a Single through NormalTrainingCallable, then flatMaps that
 * value through a SessionTrainingLoader that gets this holder and the session id. Nothing runs
 * until the returned Single is subscribed.
 */
package app.seldarix.loading

import app.curriculum.lessongroup.lesson.training.TrainingRepository
import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import app.training.play.feedback.elapsed.TorveRia
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class DictationSessionDependencies(
  @JvmField val trainingRepository: TrainingRepository,
  @JvmField val trainingSessionV2ItemResultRepository: AnswerRepository,
  @JvmField val recordTrainingSessionV2ItemElapsedTimeService: ItemTimingRepository,
) {
  /**
   * Builds the item session for the descriptor's training: Normal descriptors only, as
   * NormalTrainingCallable narrows it; SessionTrainingLoader finds the training and binds it.
   */
  @Suppress("UNCHECKED_CAST")
  fun create(sessionId: TrainingSessionId, trainingItemDescriptor: TrainingItemDescriptor<*>): Single<TorveRia> =
    Single.fromCallable(NormalTrainingCallable(trainingItemDescriptor))
      .flatMap(SessionTrainingLoader(this, sessionId) as Function<Any, Single<TorveRia>>)
}
