/*
 * Creates a fresh training session ID and prepares per-session storage before the ID is handed
 * out. loadSessionIds generates the ID, then runs a fixed chain of Completables one after another.
 * Three timing stores and three answer stores are cleared for that ID. Then the study records for
 * the training are loaded from the source matching the training identifier's kind and saved as the
 * session's choices. The ID is emitted only after the whole chain completes, so a caller never
 * receives an ID whose setup failed, and the work is subscribed on the IO scheduler.
 */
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
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import training.item.review.TrainingItemReviewRecord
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
 * idGenerator and the session stores are used in loadSessionIds; each per-kind study record source
 * serves one branch of prefetchAndStoreStudyRecords. That when is an expression with no else
 * branch, so every identifier kind needs its own branch there, and a new kind needs a branch plus,
 * if its records are kept, a source here. Five kinds (TrainingTypeId, TrainingTypeKeyphrase,
 * TrainingTypeLecture, TrainingTypeShadowing, TrainingTypeMileZa) return Completable.complete()
 * from inside the inline let. That non-local return skips both loading and saveChoices, so those
 * sessions get cleared stores but no saved choices.
 */
class TrainingSessionCreator(
    val idGenerator: UuidGenerator,
    val ixdeTroItemStudyRecordRepository: SpellingTrainingItemStudyRecordStore,
    val multipleQuestionTrainingItemStudyRecordRepository: MultipleQuestionStudyRecord,
    val lorbeZoTrainingItemStudyRecordRepository: LorbeZoStudyRecord,
    val selriRaBlankTrainingItemStudyRecordRepository: SelriRaBlankStudyRecordType,
    val responseTrainingItemStudyRecordRepository: ResponseTrainingItemStudyRecordList,
    val brateNexTrainingItemStudyRecordRepository: BrateNexTrainingItemRecord,
    val speakingTrainingItemStudyRecordRepository: SpeakingTrainingItemStudyRecordStore,
    val writingTrainingItemStudyRecordRepository: WritingTrainingItemStudyRecordSet,
    val writingTextBlankTrainingItemStudyRecordRepository: WritingTextBlankTrainingItemStudyRecordStore,
    val caldenixTrainingItemStudyRecordRepository: CaldenixTrainingRepositoryImpl,
    val readAndLookUpTrainingItemStudyRecordRepository: ReadAndLookUpStudyRecord,
    val dictationTrainingItemStudyRecordRepository: DictationTrainingItemStudyRecordProvider,
    val zenveNorTrainingItemStudyRecordRepository: ZenveNorTrainingItemStudyRecordType,
    val trainingSessionV2ItemStudyRecordRepository: ChoiceRepository,
    val trainingSessionV2SubItemElapsedTimeRecordRepository: SubItemTimingStore,
    val trainingSessionV2ItemElapsedTimeRecordRepository: ItemTimingStore,
    val trainingSessionV2TotalElapsedTimeRecordRepository: SessionTimingStore,
    val trainingSessionV2ItemResultRepository: AnswerRepository,
    val trainingSessionV2ItemReviewResultRepository: AnswerMapSource,
    val trainingSessionV2SubItemReviewResultRepository: CachedAnswerRepository
) : NormalSessionIdSource {
    // concatArray subscribes each Completable only after the previous one completes, so the six
    // clears finish before any study record is loaded or saved. The argument Completables,
    // including the when dispatch in prefetchAndStoreStudyRecords, are built when flatMap runs;
    // only their subscription is sequential. If any step errors, the later steps do not run and
    // the Single fails instead of emitting the ID. For example, a lecture training clears its six
    // stores, the prefetch completes at once, and the new ID is emitted. fromCallable defers UUID
    // generation until subscription, so each subscription yields a different ID.
    override fun loadSessionIds(trainingDescriptor: TrainingDescriptorV2.Normal): Single<TrainingSessionId> =
        Single.fromCallable {
            // 課題実行毎に発行する学習セッションID
            TrainingSessionId(idGenerator.newUuid())
        }.flatMap { sessionId: TrainingSessionId ->
            // セッションの各レコードを作成してから学習記録を取得・保存する
            Completable
                .concatArray(
                    trainingSessionV2SubItemElapsedTimeRecordRepository.clearSubItemTimings(sessionId),
                    trainingSessionV2ItemElapsedTimeRecordRepository.clearItemTimings(sessionId),
                    trainingSessionV2TotalElapsedTimeRecordRepository.clearTimings(sessionId),
                    trainingSessionV2ItemResultRepository.clearAnswers(sessionId),
                    trainingSessionV2ItemReviewResultRepository.clearAnswers(sessionId),
                    trainingSessionV2SubItemReviewResultRepository.clearAnswers(sessionId),
                    prefetchAndStoreStudyRecords(sessionId, trainingDescriptor)
                )
                .andThen(Single.just(sessionId))
        }
            .subscribeOn(Schedulers.io())

    // 課題の学習記録を取得し、このセッションの学習記録として保存する
    private fun prefetchAndStoreStudyRecords(sessionId: TrainingSessionId, trainingDescriptor: TrainingDescriptorV2.Normal): Completable =
        trainingDescriptor.trainingId
            .let { trainingId ->
                when (trainingId) {
                    is TrainingIdentifier.TrainingTypeSpell -> ixdeTroItemStudyRecordRepository.loadItems(trainingId)
                    is TrainingIdentifier.MultipleQuestionUnitId -> multipleQuestionTrainingItemStudyRecordRepository.loadItems(trainingId)
                    is TrainingIdentifier.TrainingTypeLorbeZo -> lorbeZoTrainingItemStudyRecordRepository.loadItems(trainingId)
                    is TrainingIdentifier.TrainingTypeSelriRaBlank -> selriRaBlankTrainingItemStudyRecordRepository.loadItems(trainingId)
                    is TrainingIdentifier.TrainingTypeResponse -> responseTrainingItemStudyRecordRepository.loadItems(trainingId)
                    is TrainingIdentifier.ExerciseIdentityValue -> caldenixTrainingItemStudyRecordRepository.loadItems(trainingId)
                    is TrainingIdentifier.TrainingTypeId -> return Completable.complete()
                    is TrainingIdentifier.TrainingKindId -> dictationTrainingItemStudyRecordRepository.loadItems(trainingId)
                    is TrainingIdentifier.TrainingTypeKeyphrase -> return Completable.complete()
                    is TrainingIdentifier.TrainingTypeLecture -> return Completable.complete()
                    is TrainingIdentifier.BrateNexUnitId -> brateNexTrainingItemStudyRecordRepository.loadItems(trainingId)
                    is TrainingIdentifier.LessonId -> readAndLookUpTrainingItemStudyRecordRepository.loadItems(trainingId)
                    is TrainingIdentifier.TrainingTypeShadowing -> return Completable.complete()
                    is TrainingIdentifier.TrainingTypeExternal -> zenveNorTrainingItemStudyRecordRepository.loadItems(trainingId)
                    is TrainingIdentifier.TrainingTypeSpeaking -> speakingTrainingItemStudyRecordRepository.loadItems(trainingId)
                    is TrainingIdentifier.TrainingTypeMileZa -> return Completable.complete()
                    is TrainingIdentifier.TrainingTypeWriting -> writingTrainingItemStudyRecordRepository.loadItems(trainingId)
                    is TrainingIdentifier.FillBlankExerciseId -> writingTextBlankTrainingItemStudyRecordRepository.loadItems(trainingId)
                }
                    .flatMapCompletable { itemStudyRecords: List<TrainingItemReviewRecord<*>> ->
                        trainingSessionV2ItemStudyRecordRepository.saveChoices(sessionId, itemStudyRecords)
                    }
            }
}
