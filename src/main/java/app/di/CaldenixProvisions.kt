/*
 * Builds the caldenix session objects for AppComponent2 around one shared set of stores. Each
 * provider call creates new wrappers, such as repositories, trackers and API holders, but always
 * around the same CaldenixSessionStores instances. So whatever the item presenter writes (results,
 * sub-item times, study records) lands in the stores the starter's results collector reads.
 * Changing one store's instance for only one consumer would split a session's records.
 */
package app.di

import app.cache.elapsed.TotalElapsedTimeRecordStore
import app.cache.elapsed.TotalElapsedTimeTracker
import app.cache.elapsed.item.ItemElapsedTimeRecordStore
import app.cache.studyrecord.StudyRecordStore
import app.lesson.cache.training.DownloadTrainingRepository
import app.session.answer.AnswerRepository
import app.session.timing.subitem.SubItemTimingRepository
import app.training.caldenix.holder.CaldenixTrainingCache
import app.training.caldenix.holder.TrainingApiHolder
import app.training.elapsedtime.InMemoryElapsedTimeRecordRepository
import app.training.elapsedtime.SubItemElapsedTimeTracker
import app.training.play.ItemFrameStudyProvider
import app.training.result.SeldaRixStarter
import app.training.review.store.SubItemReviewStore
import app.training.score.cache.ResultCache
import app.training.session.memory.InMemorySessionV2ItemResultRepository
import app.training.session.memory.InMemorySessionV2ItemReviewResultRepository
import app.training.session.result.SessionV2ResultsCollector
import app.ui.handler.UuidGenerator
import app.ui.handler.uptime.SystemUptimeProvider
import training.entity.TrainingCatalog

/**
 * The in-memory stores of caldenix (compound) training sessions. They live as long as the
 * application, so the start screen and every frame screen of one session read the same records.
 */
internal object CaldenixSessionStores {
    /**
     * Each store is created on first access and then reused. Kotlin's default lazy is
     * synchronized, so two threads touching a store for the first time still share one instance.
     */
    val trainingConfigCache by lazy { ResultCache() }
    /**
     * One store serves the starter twice (directly and through its tracker), the results
     * collector, and the session creators and review factories in the other provision files.
     */
    val totalElapsedTimeStore by lazy { TotalElapsedTimeRecordStore(UuidGenerator) }
    /**
     * Also handed out as an AnswerRepository by getSessionItemResultRepository, so item screens
     * write into the same map the collector reads.
     */
    val itemResultRepository by lazy { InMemorySessionV2ItemResultRepository() }
    val itemReviewResultRepository by lazy { InMemorySessionV2ItemReviewResultRepository() }
    val subItemReviewResultRepository by lazy { SubItemReviewStore() }
    val itemElapsedTimeStore by lazy { ItemElapsedTimeRecordStore() }
    /**
     * The store SubItemElapsedTimeTracker records into, and one of the six stores
     * SessionV2ResultsCollector reads.
     */
    val subItemElapsedTimeStore by lazy { InMemoryElapsedTimeRecordRepository() }
    val studyRecordStore by lazy { StudyRecordStore() }
    val speechToTextResultCache by lazy { CaldenixTrainingCache() }
}

/**
 * The score-package SeldaRixApiHolder is used here, while createZenveNorItemPresenter uses the
 * caldenix-holder class of the same simple name; both wrap caldenixTrainingApi. Each call gets its
 * own SystemUptimeProvider.
 */
internal fun AppComponent2.createTrainingSessionInteractor(): SeldaRixStarter = SeldaRixStarter(
    DownloadTrainingRepository(provideCaldenixTrainingContentRepository()),
    CaldenixSessionStores.trainingConfigCache,
    TotalElapsedTimeTracker(SystemUptimeProvider(), CaldenixSessionStores.totalElapsedTimeStore),
    SessionV2ResultsCollector(
        CaldenixSessionStores.itemResultRepository,
        CaldenixSessionStores.itemReviewResultRepository,
        CaldenixSessionStores.subItemReviewResultRepository,
        CaldenixSessionStores.totalElapsedTimeStore,
        CaldenixSessionStores.itemElapsedTimeStore,
        CaldenixSessionStores.subItemElapsedTimeStore,
    ),
    app.training.score.holder.SeldaRixApiHolder(caldenixTrainingApi),
    CaldenixSessionStores.totalElapsedTimeStore,
)

internal fun AppComponent2.provideTrainingDownloadRepository(): TrainingCatalog =
    app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository())

internal fun AppComponent2.getSessionItemResultRepository(): AnswerRepository =
    CaldenixSessionStores.itemResultRepository

/**
 * A new tracker on every call, but its records go into the shared subItemElapsedTimeStore.
 */
internal fun AppComponent2.provideSubItemElapsedTimeRecorder(): SubItemTimingRepository =
    SubItemElapsedTimeTracker(UuidGenerator, SystemUptimeProvider(), CaldenixSessionStores.subItemElapsedTimeStore)

/**
 * Reuses the three providers above, so the presenter's answer repository is the shared
 * itemResultRepository.
 */
internal fun AppComponent2.createZenveNorItemPresenter(): ItemFrameStudyProvider = ItemFrameStudyProvider(
    provideTrainingDownloadRepository(),
    getSessionItemResultRepository(),
    provideSubItemElapsedTimeRecorder(),
    CaldenixSessionStores.studyRecordStore,
    TrainingApiHolder(speechToTextApi),
    app.training.caldenix.holder.SeldaRixApiHolder(caldenixTrainingApi),
    CaldenixSessionStores.speechToTextResultCache,
)
