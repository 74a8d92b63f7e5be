package app.course.lesson.item.shortblank.usecase

import app.training.sentence.SentenceId
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

/**
 * Builds the use case of one short-sentence blank item (TrainingItemSessionUseCase implements it).
 */
interface PlaySelriRaBlankItemUseCaseFactory {
    fun startSession(
        sessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<SentenceId>
    ): Single<out PlaySelriRaBlankItemUseCase>
}
