/*
 * Builds the use case for playing one response item in a training session. create zips two
 * Singles: the item loaded from the catalog and the session's stored choices. ResultZipFunction
 * then picks the study record that belongs to the item. It wraps the item, that record and the
 * collector's answer, review and timing repositories in a TrainingItemSession. The zip function
 * gets the collector itself so it can reach those private repositories.
 */
package session.feedback.item

import app.course.lesson.item.playresponse.SessionItemLoader
import app.training.response.usecase.PlayResponseItemUseCase
import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.choice.ChoiceRepository
import app.session.timing.item.ItemTimingRepository
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lesson.response.item.ResponseItem
import lesson.response.item.ResponseItemId
import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record.ResponseTrainingItemStudyRecord
import training.entity.TrainingCatalog

class ItemResultCollector(
  private val trainingItemRepository: TrainingCatalog,
  private val trainingSessionV2ItemResultRepository: AnswerRepository,
  private val trainingSessionV2ItemReviewResultRepository: AnswerMapSource,
  private val trainingSessionV2ItemStudyRecordRepository: ChoiceRepository,
  private val recordTrainingSessionV2ItemElapsedTimeService: ItemTimingRepository,
) : SessionItemLoader {
  override fun create(
    sessionId: TrainingSessionId,
    trainingItemDescriptor: TrainingItemDescriptor<ResponseItemId>
  ): Single<PlayResponseItemUseCase> {
    // Both sources must emit. If either one fails, the zip fails and no session is built.
    return Single.zip(
      trainingItemRepository.loadItem(trainingItemDescriptor),
      trainingSessionV2ItemStudyRecordRepository.getChoices(sessionId),
      ResultZipFunction(sessionId, this)
    )
  }

  /**
   * Declared over Any, so apply must cast. An input of another type throws ClassCastException, and
   * that fails the Single.
   */
  class ResultZipFunction(
    private val sessionId: TrainingSessionId,
    private val owner: ItemResultCollector
  ) :
    BiFunction<Any, Any, PlayResponseItemUseCase> {
    override fun apply(
      t1: Any,
      t2: Any
    ): PlayResponseItemUseCase {
      val responseItem: ResponseItem = t1 as ResponseItem
      // The element type is unchecked here. The filter below drops elements that are not response
      // study records.
      val responseTrainingItemStudyRecords = t2 as List<*>
      // The stored study record belonging to this item, if there is one
      val record: ResponseTrainingItemStudyRecord? = responseTrainingItemStudyRecords
        .filterIsInstance<ResponseTrainingItemStudyRecord>()
        .firstOrNull { it.itemId == responseItem.id }
      // Example: records for items 5 and 7 with an item whose id is 7 select the record for 7. If
      // the list has duplicates for 7, only the first one is used.
      return TrainingItemSession(
        sessionId,
        responseItem,
        record,
        owner.trainingSessionV2ItemResultRepository,
        owner.trainingSessionV2ItemReviewResultRepository,
        owner.recordTrainingSessionV2ItemElapsedTimeService
      )
    }
  }
}
