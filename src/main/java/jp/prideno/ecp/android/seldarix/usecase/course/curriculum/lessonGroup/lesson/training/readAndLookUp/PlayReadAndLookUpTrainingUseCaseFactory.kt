/*
 * Builds a PlayReadAndLookUpTrainingUseCase for a session: the training repository looks up the
 * training for a normal descriptor, the result is cast to TrainingGuide, and the use case gets the
 * session id and the timing repository.
 */
package jp.prideno.ecp.android.seldarix.usecase.course.curriculum.lessonGroup.lesson.training.readAndLookUp

import app.curriculum.lessongroup.lesson.training.TrainingRepository
import app.session.timing.TimingRepository
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import lesson.guide.TrainingGuide

/**
 * Loads the read-and-look-up training of a descriptor and binds it to a session.
 */
class PlayReadAndLookUpTrainingUseCaseFactory(
    private val trainingRepository: TrainingRepository,
    private val recordTotalElapsedTimeService: TimingRepository
) {
    /**
     * The lookup runs only when the Single is subscribed. A repository error passes through
     * unchanged, and a training that is not a TrainingGuide makes the map fail.
     */
    fun create(
        sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Normal
    ): Single<PlayReadAndLookUpTrainingUseCase> =
        trainingRepository.findByDescriptor(trainingDescriptor)
            .map { PlayReadAndLookUpTrainingUseCase(sessionId, it as TrainingGuide, recordTotalElapsedTimeService) }
}
