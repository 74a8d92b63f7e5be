/*
 * Builds the objects that start a normal training run for AppComponent2. Thirteen repositories
 * each wrap the same caldenixTrainingApi. TrainingSessionCreator also receives all seven entries
 * of CaldenixSessionStores, so a session created here and the caldenix play screens work on one
 * set of records. The start-time recorder writes into the shared totalElapsedTimeStore as well.
 */
package app.di

import app.cache.elapsed.TotalElapsedTimeTracker
import app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.study.record.SpeakingStudyRecordRepository
import app.list.mapping.MultipleQuestionStudyRecordRepository
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import app.review.fetch.WritingTextBlankStudyRecordRepository
import app.review.list.BrateNexTrainingStudyRecordRepository
import app.spell.convert.SpellStudyRecordRepository
import app.training.answers.DictationStudyRecordSource
import app.training.caldenix.CaldenixTrainingRepositoryImpl
import app.training.item.mapping.LongSentenceStudyRecordSource
import app.training.items.ResponseTrainingStudyRecordRepository
import app.training.lists.StudyRecordRepository
import app.training.review.mapping.WritingStudyRecordRepository
import app.training.session.start.TotalElapsedTimeRecorder
import app.training.session.start.TrainingSessionCreator
import app.training.session.start.TrainingStartLoader
import app.training.zenvenor.remote.ZenveNorRemoteRepository
import app.ui.handler.UuidGenerator
import app.ui.handler.uptime.SystemUptimeProvider
import app.verify.list.ReadAndLookUpTrainingStudyRecordRepository

/*
 * A normal training's run for the TrainingInjector start screens: its start data (the lesson's
 * downloaded trainings and its curriculum), a new session (its records cleared in the in-memory
 * session stores the play screens share, the training's study records fetched from the study API)
 * and the session's start time.
 */

internal fun <T> AppComponent2.createTrainingStartLoader(): NormalSessionSource<T> = TrainingStartLoader(trainingClient())

/**
 * Arguments are passed by position, so this order must follow TrainingSessionCreator's parameter
 * list. Stores of the same type placed in the wrong slot would still compile and silently swap.
 * The last three are the same result stores createTrainingSessionInteractor hands to its
 * collector.
 */
internal fun AppComponent2.createTrainingSessionCreator(): TrainingSessionCreator = TrainingSessionCreator(
    UuidGenerator,
    SpellStudyRecordRepository(caldenixTrainingApi),
    MultipleQuestionStudyRecordRepository(caldenixTrainingApi),
    LongSentenceStudyRecordSource(caldenixTrainingApi),
    StudyRecordRepository(caldenixTrainingApi),
    ResponseTrainingStudyRecordRepository(caldenixTrainingApi),
    BrateNexTrainingStudyRecordRepository(caldenixTrainingApi),
    SpeakingStudyRecordRepository(caldenixTrainingApi),
    WritingStudyRecordRepository(caldenixTrainingApi),
    WritingTextBlankStudyRecordRepository(caldenixTrainingApi),
    CaldenixTrainingRepositoryImpl(caldenixTrainingApi),
    ReadAndLookUpTrainingStudyRecordRepository(caldenixTrainingApi),
    DictationStudyRecordSource(caldenixTrainingApi),
    ZenveNorRemoteRepository(caldenixTrainingApi),
    CaldenixSessionStores.studyRecordStore,
    CaldenixSessionStores.subItemElapsedTimeStore,
    CaldenixSessionStores.itemElapsedTimeStore,
    CaldenixSessionStores.totalElapsedTimeStore,
    CaldenixSessionStores.itemResultRepository,
    CaldenixSessionStores.itemReviewResultRepository,
    CaldenixSessionStores.subItemReviewResultRepository,
)

/**
 * Built like createReviewSessionTimeRecorder, but returned as SessionStarter. The tracker takes
 * its clock from SystemUptimeProvider and records into the shared total-time store.
 */
internal fun AppComponent2.createTrainingSessionStarter(): SessionStarter =
    TotalElapsedTimeRecorder(TotalElapsedTimeTracker(SystemUptimeProvider(), CaldenixSessionStores.totalElapsedTimeStore))
