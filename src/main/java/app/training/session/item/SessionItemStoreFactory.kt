/*
 * Builds a SessionItemStore asynchronously for one session and training descriptor. It loads the
 * questions from the catalog and the session's study choices, zips the two Singles, and lets
 * ItemZipper combine their results with the factory's repositories. The store exists only once
 * both loads succeed; if either fails, the returned Single fails.
 */
package app.training.session.item

import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.choice.ChoiceRepository
import app.session.timing.item.ItemTimingRepository
import app.training.descriptor.TrainingFactory
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import lesson.guide.question.Question
import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.readlookup.model.record.ReadAndLookUpItemStudyRecord
import training.entity.TrainingCatalog

class SessionItemStoreFactory(
  private val trainingItemRepository:                   TrainingCatalog,
  private val trainingSessionV2ItemResultRepository:    AnswerRepository,
  private val trainingSessionV2ItemReviewResultRepository:   AnswerMapSource,
  private val trainingSessionV2ItemStudyRecordRepository:    ChoiceRepository,
  private val recordTrainingSessionV2ItemElapsedTimeService: ItemTimingRepository,
) : TrainingFactory<SessionItemStore> {
  override fun create(
    sessionId:          TrainingSessionId,
    trainingDescriptor: TrainingDescriptorV2
  ): Single<SessionItemStore> {

    // Neither Single does any work until the zipped Single is subscribed.
    val items       = trainingItemRepository.loadItems(trainingDescriptor = trainingDescriptor)
    val studyRecord = trainingSessionV2ItemStudyRecordRepository.getChoices(sessionId = sessionId)

    // zip waits for both values and then calls ItemZipper once with the items first and the study
    // records second.
    return Single.zip(items, studyRecord, ItemZipper(sessionId, this))
  }

  /**
   * Takes both values as Any and casts each to a list, so a value that is not a List throws
   * ClassCastException.
   */
  class ItemZipper(private val sessionId: TrainingSessionId, private val factory: SessionItemStoreFactory): BiFunction<Any, Any, SessionItemStore> {
    /**
     * filterIsInstance silently drops elements of other types; a list of one Question and one
     * other object, for example, yields a single question.
     */
    override fun apply(
      t: Any,
      u: Any
    ): SessionItemStore = SessionItemStore(
      sessionId                    = sessionId,
      items                        = (t as List<Any>).filterIsInstance<Question>(),
      studyRecords                 = (u as List<Any>).filterIsInstance<ReadAndLookUpItemStudyRecord>(),
      itemResultRepository         = factory.trainingSessionV2ItemResultRepository,
      itemReviewResultRepository   = factory.trainingSessionV2ItemReviewResultRepository,
      recordItemElapsedTimeService = factory.recordTrainingSessionV2ItemElapsedTimeService,
    )
  }
}
