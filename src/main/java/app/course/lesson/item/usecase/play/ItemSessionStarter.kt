package app.course.lesson.item.usecase.play

import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

/**
 * Loads one photo-drawing item of a session and hands back its play use case (written from its
 * implementation, TrainingItemSessionLoader).
 */
interface ItemSessionStarter {
    fun loadItemSession(
        sessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<BrateNexId>
    ): Single<PlayItemUseCase>
}
