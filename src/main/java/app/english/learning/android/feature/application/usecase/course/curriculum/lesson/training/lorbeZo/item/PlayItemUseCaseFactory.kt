package app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item

import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lorbezo.item.LorbeZoItemId

/**
 * Builds the use case for one LorbeZo item of a session.
 */
interface PlayItemUseCaseFactory {
    fun create(sessionId: TrainingSessionId, itemDescriptor: TrainingItemDescriptor<LorbeZoItemId>): Single<PlayItemUseCase>
}
