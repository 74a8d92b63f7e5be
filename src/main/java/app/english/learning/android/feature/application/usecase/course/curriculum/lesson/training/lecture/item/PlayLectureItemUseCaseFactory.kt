/*
 * Declares playLecture as the only abstract builder. create is a default alias that forwards the
 * same session id and descriptor, so implementations define playLecture alone and callers may use
 * either name.
 */
package app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lecture.item

import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lecture.item.LectureItemId

/**
 * Builds the use case of one lecture item of a session (PlayLectureItemUseCaseV2FactoryImpl).
 */
interface PlayLectureItemUseCaseFactory {
    /**
     * The use case arrives through a Single rather than being returned directly.
     */
    fun playLecture(sessionId: TrainingSessionId, trainingItemDescriptor: TrainingItemDescriptor<LectureItemId>): Single<PlayLectureItemUseCase>

    fun create(sessionId: TrainingSessionId, trainingItemDescriptor: TrainingItemDescriptor<LectureItemId>) =
        playLecture(sessionId, trainingItemDescriptor)
}
