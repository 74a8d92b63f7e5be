/*
 * Builds a play session for one blank-filling item by loading the item from the catalog and the
 * session's stored choices in parallel, then joining them. The zipper reads the three public
 * repository properties to build the session, so making those properties private would break it.
 */
package app.training.feedback.session

import app.course.lesson.item.shortblank.usecase.PlaySelriRaBlankItemUseCase
import app.course.lesson.item.shortblank.usecase.PlaySelriRaBlankItemUseCaseFactory
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.choice.ChoiceRepository
import app.session.timing.item.ItemTimingRepository
import app.training.sentence.SentenceId
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import training.entity.TrainingCatalog

class TrainingItemSessionUseCase(
  private val trainingItemRepository: TrainingCatalog,
  val trainingSessionV2ItemResultRepository: AnswerRepository,
  val trainingSessionV2ItemReviewResultRepository: AnswerMapSource,
  private val trainingSessionV2ItemStudyRecordRepository: ChoiceRepository,
  val recordTrainingSessionV2ItemElapsedTimeService: ItemTimingRepository
) : PlaySelriRaBlankItemUseCaseFactory {

  override fun startSession(
    sessionId: TrainingSessionId,
    trainingItemDescriptor: TrainingItemDescriptor<SentenceId>
  ): Single<out PlaySelriRaBlankItemUseCase> {
    // Single.zip calls the zipper once, after both Singles succeed. If either one fails, the
    // result fails with that error and no session is built.
    return Single.zip(
      trainingItemRepository.loadItem(trainingItemDescriptor),
      trainingSessionV2ItemStudyRecordRepository.getChoices(sessionId),
      TrainingItemSessionZipper(sessionId, this)
    )
  }
}
