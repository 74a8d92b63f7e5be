package jp.prideno.ecp.android.seldarix.domain.usecase.course.curriculum.lessonGroup.lesson.training.zenveNor.item

import app.speaking.play.usecase.PlaySpeakingItemUseCase
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

/**
 * Loads one skit quiz item of a session with its study records, as the use case the skit, quiz
 * and commentary screens play it through.
 */
interface PlayZenveNorTrainingItemUseCaseFactory {
    fun create(
        sessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<*>
    ): Single<PlaySpeakingItemUseCase>
}
