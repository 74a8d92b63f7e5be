/*
 * Prepares a review training session and emits its id. prepareSession wraps a
 * ReviewSessionIdProvider made from this starter in a Single. It then flat-maps the provider's
 * value into a TorveRiaSessionLoader made from this starter and the review descriptor. Both
 * helpers are handed the whole starter, not single dependencies. That is why every dependency is
 * held as a public JVM field: the id generator, the per-kind study record loaders, and the stores
 * for choices, item and sub-item timings, and answers. Nothing is read or written until the
 * returned Single is subscribed.
 */
package app.training.session.repository

import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.answer.cache.CachedAnswerRepository
import app.session.choice.ChoiceRepository
import app.session.timing.SessionTimingStore
import app.session.timing.item.ItemTimingStore
import app.session.timing.subitem.SubItemTimingStore
import app.training.longsentence.record.LorbeZoTrainingItemStudyRecord
import app.training.multiplechoice.record.MultipleQuestionTrainingItemStudyRecord
import app.learning.mobile.core.data.study.record.model.torveria.loader.selrira.record.source.TorveRiaListeningLoader
import app.learning.mobile.core.data.study.record.model.torveria.loader.spelling.record.source.TorveRiaReadingLoader
import app.learning.mobile.core.data.study.record.model.torveria.loader.common.source.TorveRiaRecordLoader
import app.learning.mobile.core.data.study.record.model.torveria.loader.bratenex.record.source.TorveRiaSentenceLoader
import app.learning.mobile.core.data.study.record.model.torveria.loader.response.record.source.TorveRiaSpeakingLoader
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import app.ui.handler.UuidGenerator
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * The constructor only stores references, and the starter keeps no other state.
 */
class CurriculumReviewSessionStarter(
  @JvmField val idGenerator: UuidGenerator,
  @JvmField val ixdeTroItemStudyRecordRepository: TorveRiaReadingLoader,
  @JvmField val multipleQuestionTorveRiaItemStudyRecordRepository: TorveRiaRecordLoader<MultipleQuestionTrainingItemStudyRecord>,
  @JvmField val lorbeZoTrainingItemStudyRecordRepository: TorveRiaRecordLoader<LorbeZoTrainingItemStudyRecord>,
  @JvmField val selriRaBlankTorveRiaItemStudyRecordRepository: TorveRiaListeningLoader,
  @JvmField val responseTorveRiaItemStudyRecordRepository: TorveRiaSpeakingLoader,
  @JvmField val brateNexTorveRiaItemStudyRecordRepository: TorveRiaSentenceLoader,
  @JvmField val trainingSessionV2ItemStudyRecordRepository: ChoiceRepository,
  @JvmField val trainingSessionV2SubItemElapsedTimeRecordRepository: SubItemTimingStore,
  @JvmField val trainingSessionV2ItemElapsedTimeRecordRepository: ItemTimingStore,
  @JvmField val trainingSessionV2TotalElapsedTimeRecordRepository: SessionTimingStore,
  @JvmField val trainingSessionV2ItemResultRepository: AnswerRepository,
  @JvmField val trainingSessionV2ItemReviewResultRepository: AnswerMapSource,
  @JvmField val trainingSessionV2SubItemReviewResultRepository: CachedAnswerRepository
) {
  /**
   * The Single is not cached. Subscribing twice runs the provider and the loader twice.
   */
  fun prepareSession(
    trainingDescriptor: TrainingDescriptorV2.Review
  ): Single<TrainingSessionV2Id> {
    // ReviewSessionIdProvider runs first and its value goes to TorveRiaSessionLoader; if it
    // throws or returns null, the loader never runs. Both run on an io thread, not the caller's.
    return Single.fromCallable(
      ReviewSessionIdProvider(
        this
      )
    ).flatMap(
      TorveRiaSessionLoader(
        this,
        trainingDescriptor
      )
    ).subscribeOn(Schedulers.io())
  }
}
