/*
 * Builds the per-frame sessions for voice-recording training frames. observeResult and
 * startPlayback delegate to TrainingFunctionsKt helpers and pass this interactor as their first
 * argument, so those helpers can use the catalog and answer repository exposed by
 * getPlaybackConfig and getTimer. startPlayback pairs a HintCommentary frame with the session's
 * item result. From that pair it builds a VoiceRecordingFrameSession. That session appends a
 * VoiceRecording step to the item result on retry or skip. It also reports the frame's sub-item
 * start and finish to subItemTimingRepository under the session id and frame id.
 */
package app.training.result.frame.play

import app.course.lesson.item.playback.PlaybackUseCase
import app.exercise.frame.FrameSet
import app.exercise.frame.FrameSetId
import app.session.answer.AnswerRepository
import app.session.timing.subitem.SubItemTimingRepository
import app.speaking.question.QuestionStep
import app.speaking.question.StepId
import app.training.caldenix.result.CaldenixTrainingResult
import app.training.commentary.CommentaryId
import app.training.commentary.FrameCommentary
import app.training.review.TrainingFunctionsKt
import app.training.session.TrainingSessionId
import app.training.speaking.feedback.SpeakingFeedback
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.Duration
import java.util.UUID
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import training.entity.TrainingCatalog

/**
 * Voice-recording counterpart of the card and quiz frame providers: finds the frame and the item
 * result of the session and hands out one VoiceRecordingFrameSession per frame.
 */
class FrameInteractor(
    private val trainingCatalog: TrainingCatalog,
    private val answerRepository: AnswerRepository,
    private val subItemTimingRepository: SubItemTimingRepository,
) : PlaybackUseCase<SpeakingFeedback>, PlaybackUseCase.PlaybackScope<FrameCommentary.HintCommentary> {

    /**
     * Hands the constructor's catalog to the TrainingFunctionsKt helpers, which receive this
     * interactor as their scope.
     */
    override fun getPlaybackConfig(): TrainingCatalog = trainingCatalog

    /**
     * Returns answerRepository; frame timing goes through subItemTimingRepository in the session
     * instead.
     */
    override fun getTimer(): AnswerRepository = answerRepository

    override fun observeResult(descriptor: TrainingDescriptorV2, frameSetId: FrameSetId): Single<FrameSet> =
        TrainingFunctionsKt.findCaldenixItem(this, descriptor, frameSetId)

    /**
     * Single.zip builds the session only after both lookups succeed, and an error from either
     * fails the returned Single. Passing HintCommentary's class narrows the frame lookup to that
     * commentary type.
     */
    override fun startPlayback(
        sessionId: TrainingSessionId,
        descriptor: TrainingDescriptorV2,
        frameSetId: FrameSetId,
        commentaryId: CommentaryId,
    ): Single<SpeakingFeedback> = Single.zip(
        TrainingFunctionsKt.findFrame(this, descriptor, frameSetId, commentaryId, FrameCommentary.HintCommentary::class.java),
        TrainingFunctionsKt.findOrCreateItemResult(this, sessionId, frameSetId),
    ) { frame, itemResult -> VoiceRecordingFrameSession(sessionId, subItemTimingRepository, frame, itemResult) }
}

/** One voice-recording frame: records whether the user spoke or gave up into the item result. */
class VoiceRecordingFrameSession(
    override val sessionId: TrainingSessionId,
    override val statistics: SubItemTimingRepository,
    override val trainingSession: FrameCommentary.HintCommentary,
    private val itemResult: CaldenixTrainingResult,
) : SpeakingFeedback {

    /** The user gave up on the frame. */
    override fun retry() = putStep(isGiveUp = true)

    /** The user spoke and moved on. */
    override fun skip() = putStep(isGiveUp = false)

    private fun putStep(isGiveUp: Boolean) {
        // Each call makes a fresh random UUID for the step id, so repeated calls never reuse a
        // step id.
        itemResult.putFrameResult(
            QuestionStep.VoiceRecording(StepId(UUID.randomUUID().toString()), trainingSession.id, isGiveUp)
        )
    }

    /**
     * startTimer and stopTimer pass the same sessionId and frame id pair to the timing repository.
     */
    override fun startTimer(duration: Duration): Completable = statistics.startSubItem(sessionId, trainingSession.id)

    override fun stopTimer(): Completable = statistics.finishSubItem(sessionId, trainingSession.id)

    /**
     * Completes at once, since this frame has no player to set up.
     */
    override fun createPlayer(): Completable = Completable.complete()
}
