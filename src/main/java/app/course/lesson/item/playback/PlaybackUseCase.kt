/*
 * Declares starting playback for a session, descriptor, frame set and commentary, emitting one
 * value of the implementation's own type PlayTrainingUseCase.
 */
package app.course.lesson.item.playback

import app.exercise.frame.FrameSet
import app.exercise.frame.FrameSetId
import app.session.answer.AnswerRepository
import app.training.commentary.CommentaryId
import app.training.commentary.FrameCommentary
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import training.entity.TrainingCatalog

interface PlaybackUseCase<PlayTrainingUseCase : Any> {
    /**
     * Nested scope that supplies playback with the training catalog, a FrameSet loaded for a
     * descriptor and frame set id, and an AnswerRepository from getTimer.
     */
    interface PlaybackScope<T : FrameCommentary> {
        fun getPlaybackConfig(): TrainingCatalog
        fun observeResult(descriptor: TrainingDescriptorV2, frameSetId: FrameSetId): Single<FrameSet>
        fun getTimer(): AnswerRepository
    }

    fun startPlayback(sessionId: TrainingSessionId, descriptor: TrainingDescriptorV2, frameSetId: FrameSetId, commentaryId: CommentaryId): Single<PlayTrainingUseCase>
}
