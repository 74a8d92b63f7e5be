package app.training.session.start

import app.session.answer.AnswerMapSource
import app.session.answer.AnswerRepository
import app.session.answer.cache.CachedAnswerRepository
import app.session.choice.ChoiceRepository
import app.session.timing.SessionTimingStore
import app.session.timing.item.ItemTimingStore
import app.session.timing.subitem.SubItemTimingStore
import app.mileza.sessions.NormalSessionIdSource
import app.training.caldenix.CaldenixTrainingRepositoryImpl
import app.training.session.TrainingSessionId
import app.study.bratenex.review.BrateNexTrainingItemRecord
import app.training.spelling.record.SpellingTrainingItemStudyRecordStore
import app.training.multiplechoice.record.MultipleQuestionStudyRecord
import app.training.longsentence.record.LorbeZoStudyRecord
import lesson.result.blank.studyrecord.SelriRaBlankStudyRecordType
import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record.ResponseTrainingItemStudyRecordList
import app.training.speaking.record.SpeakingTrainingItemStudyRecordStore
import app.writing.training.study.WritingTrainingItemStudyRecordSet
import app.learning.mobile.core.data.study.record.model.lesson.progress.training.writing.text.record.WritingTextBlankTrainingItemStudyRecordStore
import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.readlookup.model.record.ReadAndLookUpStudyRecord
import lesson.result.skit.studyrecord.ZenveNorTrainingItemStudyRecordType
import app.ui.handler.UuidGenerator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import dictation.training.studyrecord.DictationTrainingItemStudyRecordProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * Gives each normal training run a fresh session id and prepares that id's timing, result and
 * review records before handing the id out, so callers only receive ids that are ready for use.
 */
class TrainingSessionCreator(
    private val idGenerator: UuidGenerator,
    private val ixdeTroItemStudyRecordRepository: SpellingTrainingItemStudyRecordStore,
    private val multipleQuestionTrainingItemStudyRecordRepository: MultipleQuestionStudyRecord,
    private val lorbeZoTrainingItemStudyRecordRepository: LorbeZoStudyRecord,
    private val selriRaBlankTrainingItemStudyRecordRepository: SelriRaBlankStudyRecordType,
    private val responseTrainingItemStudyRecordRepository: ResponseTrainingItemStudyRecordList,
    private val brateNexTrainingItemStudyRecordRepository: BrateNexTrainingItemRecord,
    private val speakingTrainingItemStudyRecordRepository: SpeakingTrainingItemStudyRecordStore,
    private val writingTrainingItemStudyRecordRepository: WritingTrainingItemStudyRecordSet,
    private val writingTextBlankTrainingItemStudyRecordRepository: WritingTextBlankTrainingItemStudyRecordStore,
    private val caldenixTrainingItemStudyRecordRepository: CaldenixTrainingRepositoryImpl,
    private val readAndLookUpTrainingItemStudyRecordRepository: ReadAndLookUpStudyRecord,
    private val dictationTrainingItemStudyRecordRepository: DictationTrainingItemStudyRecordProvider,
    private val zenveNorTrainingItemStudyRecordRepository: ZenveNorTrainingItemStudyRecordType,
    private val trainingSessionV2ItemStudyRecordRepository: ChoiceRepository,
    private val trainingSessionV2SubItemElapsedTimeRecordRepository: SubItemTimingStore,
    private val trainingSessionV2ItemElapsedTimeRecordRepository: ItemTimingStore,
    private val trainingSessionV2TotalElapsedTimeRecordRepository: SessionTimingStore,
    private val trainingSessionV2ItemResultRepository: AnswerRepository,
    private val trainingSessionV2ItemReviewResultRepository: AnswerMapSource,
    private val trainingSessionV2SubItemReviewResultRepository: CachedAnswerRepository
) : NormalSessionIdSource {
    // fromCallable defers id generation until subscription, so each subscription gets a new id.
    // concatArray subscribes to each step only after the previous one completes, so study records
    // are fetched only after all six session records exist. The first failure stops the chain:
    // later steps do not run, and the Single fails without emitting an id. The create calls
    // themselves are made when the id arrives, but their Completables are subscribed in this
    // order. Subscription, including id generation, happens on the io scheduler.
    override fun loadSessionIds(trainingDescriptor: TrainingDescriptorV2.Normal): Single<TrainingSessionId> =
        Single.fromCallable {
            // 課題実行毎に発行する学習セッションID
            TrainingSessionId(idGenerator.generate())
        }.flatMap { sessionId: TrainingSessionId ->
            // セッションの各レコードを作成してから学習記録を取得・保存する
            Completable
                .concatArray(
                    trainingSessionV2SubItemElapsedTimeRecordRepository.create(sessionId),
                    trainingSessionV2ItemElapsedTimeRecordRepository.create(sessionId),
                    trainingSessionV2TotalElapsedTimeRecordRepository.create(sessionId),
                    trainingSessionV2ItemResultRepository.create(sessionId),
                    trainingSessionV2ItemReviewResultRepository.create(sessionId),
                    trainingSessionV2SubItemReviewResultRepository.create(sessionId),
                    prefetchAndStoreStudyRecords(sessionId, trainingDescriptor)
                )
                .andThen(Single.just(sessionId))
        }
            .subscribeOn(Schedulers.io())
}
