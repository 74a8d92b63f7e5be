package app.di

import app.cache.elapsed.TotalElapsedTimeTracker
import app.cache.pattern.PatternStore
import app.course.data.curriculum.CurriculumDataSource
import app.review.content.mapping.CachedTrainingRepository
import app.training.order.TrainingOrderModeRepository
import app.training.pref.order.TrainingOrderModePreference
import app.training.review.session.ReviewSessionFactory
import app.training.review.state.ReviewStateLoader
import app.training.review.state.TrainingPatternUpdater
import app.training.session.repository.CurriculumReviewSessionStarter
import app.training.session.result.SessionV2ResultsCollector
import app.training.session.start.TotalElapsedTimeRecorder
import app.ui.handler.UuidGenerator
import app.ui.handler.uptime.SystemUptimeProvider

/*
 * The review lessons' runs for the TrainingInjector review screens: a review session's records live in the
 * in-memory session stores the play screens share (CaldenixSessionStores); the chosen pattern (incorrect, checked or
 * all) is kept here for the session, which the start screen saves and the play screen reads.
 */
internal object ReviewSessionStores {
    val patternStore by lazy { PatternStore() }
}

/** A new review session with the review's item records from the study API (the loader for the review's kind). */
internal fun AppComponent2.createReviewSessionStarter(): CurriculumReviewSessionStarter = CurriculumReviewSessionStarter(
    UuidGenerator,
    app.study.records.batch.SpellStudyRecordRepository(caldenixTrainingApi),
    app.review.multiplequestion.items.ReviewMultipleQuestionItemFetcher(caldenixTrainingApi),
    app.review.longsentence.blank.items.ReviewLorbeZoItemFetcher(caldenixTrainingApi),
    app.study.records.detail.SelriRaStudyRecordRepository(caldenixTrainingApi),
    app.study.records.item.ResponseStudyRecordRepository(caldenixTrainingApi),
    app.review.bratenex.items.ReviewBrateNexItemFetcher(caldenixTrainingApi),
    CaldenixSessionStores.studyRecordStore, CaldenixSessionStores.subItemElapsedTimeStore,
    CaldenixSessionStores.itemElapsedTimeStore, CaldenixSessionStores.totalElapsedTimeStore,
    CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.itemReviewResultRepository,
    CaldenixSessionStores.subItemReviewResultRepository
)

/** The downloaded review training with the session's review states. */
internal fun AppComponent2.createReviewStateLoader(): ReviewStateLoader =
    ReviewStateLoader(CachedTrainingRepository(provideCaldenixTrainingContentRepository()), CaldenixSessionStores.studyRecordStore)

internal fun AppComponent2.createReviewCurriculumSource(): CurriculumDataSource = CurriculumDataSource(trainingClient())

internal fun createReviewSessionTimeRecorder(): TotalElapsedTimeRecorder =
    TotalElapsedTimeRecorder(TotalElapsedTimeTracker(SystemUptimeProvider(), CaldenixSessionStores.totalElapsedTimeStore))

internal fun createReviewPatternUpdater(): TrainingPatternUpdater = TrainingPatternUpdater(ReviewSessionStores.patternStore)

/** A review session's items: those of the downloaded review that the saved pattern selects, in the review order mode. */
internal fun AppComponent2.createReviewSessionFactory(): ReviewSessionFactory = ReviewSessionFactory(
    CachedTrainingRepository(provideCaldenixTrainingContentRepository()),
    CaldenixSessionStores.totalElapsedTimeStore,
    TotalElapsedTimeTracker(SystemUptimeProvider(), CaldenixSessionStores.totalElapsedTimeStore),
    ReviewSessionStores.patternStore,
    CaldenixSessionStores.studyRecordStore,
    TrainingOrderModeRepository(TrainingOrderModePreference(application)),
    CaldenixSessionStores.itemResultRepository
)

/** A review session's results, collected from the session stores. */
internal fun createReviewResultsCollector(): SessionV2ResultsCollector = SessionV2ResultsCollector(
    CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.itemReviewResultRepository,
    CaldenixSessionStores.subItemReviewResultRepository, CaldenixSessionStores.totalElapsedTimeStore,
    CaldenixSessionStores.itemElapsedTimeStore, CaldenixSessionStores.subItemElapsedTimeStore,
)
