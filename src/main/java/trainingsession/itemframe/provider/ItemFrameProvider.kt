/*
 * Provides the playback use case for card frames. It resolves a FrameCommentary.CardCommentary
 * frame and the session's item result, then wraps both in an ItemFrameResult. Unlike the quiz
 * provider, it reads no choices and takes no speech or scoring services.
 */
package trainingsession.itemframe.provider

import app.course.lesson.item.playback.PlaybackUseCase
import app.exercise.frame.FrameSet
import app.exercise.frame.FrameSetId
import app.session.answer.AnswerRepository
import app.session.timing.subitem.SubItemTimingRepository
import app.training.commentary.CommentaryId
import app.training.commentary.FrameCommentary
import app.training.review.TrainingFunctionsKt
import app.training.session.TrainingSessionId
import app.training.speaking.review.SpeakingReview
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import training.entity.TrainingCatalog

/**
 * The timing repository is passed unchanged into every ItemFrameResult this provider creates.
 */
class ItemFrameProvider(
    private val trainingItemRepository: TrainingCatalog,
    private val trainingSessionV2ItemResultRepository: AnswerRepository,
    private val recordTrainingSessionV2SubItemElapsedTimeService: SubItemTimingRepository
) : PlaybackUseCase<SpeakingReview>, PlaybackUseCase.PlaybackScope<FrameCommentary.CardCommentary> {

    override fun getTimer(): AnswerRepository {
        return trainingSessionV2ItemResultRepository
    }

    override fun getPlaybackConfig(): TrainingCatalog {
        return trainingItemRepository
    }

    /**
     * Uses the same helper as the quiz provider, with this provider as the scope.
     */
    override fun observeResult(
        itemGroup: TrainingDescriptorV2,
        itemId: FrameSetId
    ): Single<FrameSet> {
        return TrainingFunctionsKt.findCaldenixItem(this, itemGroup, itemId)
    }

    override fun startPlayback(
        sessionId: TrainingSessionId,
        descriptor: TrainingDescriptorV2,
        itemId: FrameSetId,
        frameId: CommentaryId
    ): Single<SpeakingReview> {
        // Both lookups must succeed before ItemFrameResult is built, and a failure in either
        // becomes the Single's error. The frame arrives already typed as CardCommentary, which
        // ItemFrameResult stores as trainingSession.
        return Single.zip(
            TrainingFunctionsKt.findFrame(this, descriptor, itemId, frameId, FrameCommentary.CardCommentary::class.java),
            TrainingFunctionsKt.findOrCreateItemResult(this, sessionId, itemId),
            BiFunction { frame, itemResult ->
                ItemFrameResult(sessionId, recordTrainingSessionV2SubItemElapsedTimeService, frame, itemResult)
            }
        )
    }
}
