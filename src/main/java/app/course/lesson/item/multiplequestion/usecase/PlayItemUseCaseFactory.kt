package app.course.lesson.item.multiplequestion.usecase

import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

/**
 * Loads the use case for one multiple-question item of a training session.
 */
interface PlayItemUseCaseFactory {
    fun create(
        sessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<MonologueId>
    ): Single<PlayItemUseCase>
}
