package app.course.lesson.item.session

import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import app.training.session.TrainingSessionId
import app.training.session.filtered.filter.PlaySession
import app.training.session.filtered.filter.SessionStateMapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import training.entity.TrainingCatalog

/**
 * Loads a training's items together with the session's stored results and makes the PlaySession.
 */
class PlaySessionFactory(
    private val trainingItemRepository: TrainingCatalog,
    @JvmField val answerRepository: AnswerRepository,
    @JvmField val itemTimingRepository: ItemTimingRepository,
) {
    /** The shadowing presenter holds both as nullable until the screen's arguments are read. */
    fun create(sessionId: TrainingSessionId?, trainingDescriptor: TrainingDescriptorV2?): Single<PlaySession> =
        Single.defer {
            val id = requireNotNull(sessionId)
            Singles.zip(trainingItemRepository.loadItems(requireNotNull(trainingDescriptor)), answerRepository.getAnswerMap(id))
                .map(SessionStateMapper(id, this))
        }
}
