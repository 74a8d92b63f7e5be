/*
 * Starts playback for a training descriptor. For a normal descriptor it combines three values into
 * a PlaybackController: the lesson's exercise, the session's training config and the session
 * timing. Review descriptors are rejected.
 */
package app.training.result

import app.curriculum.lessongroup.lesson.training.TrainingRepository
import app.session.timing.SessionTimingStore
import app.session.timing.TimingRepository
import app.training.score.cache.ConfigLookupTask
import app.training.score.cache.ResultCache
import app.training.score.holder.SeldaRixApiHolder
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import app.course.lesson.item.playback.PlaybackController
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * Holds the repositories and services that start() uses. CaldenixPlayFactory also reads three
 * of the services from here to build each use case.
 */
class SeldaRixStarter(

    val trainingRepository: TrainingRepository,

    val caldenixTrainingConfigRepository: ResultCache,

    val recordTotalElapsedTimeService: TimingRepository,

    val collectSessionV2FeedbackDataService: SessionResultLoader,

    val feedbackTrainingService: SeldaRixApiHolder,

    val trainingSessionV2TotalElapsedTimeRecordRepository: SessionTimingStore,

    ) {


    /**
     * Single.zip calls the factory once all three sources have emitted. If any one of them fails,
     * the result fails with that error. Only the config lookup is moved to the computation
     * scheduler, and the other two keep their own scheduling.
     */
    fun start(
        sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2,
    ): Single<PlaybackController> = when (trainingDescriptor) {
        is TrainingDescriptorV2.Normal -> Single.zip(
            trainingRepository
                .findByLessonId(trainingDescriptor.parentDescriptor.lessonId)
                .map(TrainingFinder(trainingDescriptor)),
            Single.fromCallable(
                ConfigLookupTask(
                    caldenixTrainingConfigRepository,
                    sessionId
                )
            )
                .subscribeOn(Schedulers.computation()),
            trainingSessionV2TotalElapsedTimeRecordRepository
                .getTiming(sessionId),
            CaldenixPlayFactory(
                sessionId,
                this,
            )
        )

        is TrainingDescriptorV2.Review -> {
            // This throws while start itself runs, not on subscription. Callers therefore get the
            // exception directly rather than through the returned Single.
            throw IllegalArgumentException("合成可能トレーニングは復讐未対応")
        }
    }
}
