package app.course.lesson.item.playresponse

import app.training.response.usecase.PlayResponseItemUseCase
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lesson.response.item.ResponseItemId

/**
 * Loads the use case for one response item of a training session.
 */
interface SessionItemLoader {
    fun create(
        sessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<ResponseItemId>
    ): Single<PlayResponseItemUseCase>
}
