/*
 * Builds the playback use case for one frame of a training item, here a frame that must be of
 * class FrameCommentary.QuizCommentary. startPlayback looks up three things in parallel: the
 * frame, the item result for the session (found or created), and the session's choices narrowed by
 * StudyRecordFinder. It then joins them, with the timing repository, the two API holders and the
 * cache, into a PlaySttFrameUseCaseImpl. The TrainingFunctionsKt helpers receive this provider
 * itself as their scope.
 */
package app.training.play

import app.course.lesson.item.playback.PlaybackUseCase
import app.exercise.frame.FrameSet
import app.exercise.frame.FrameSetId
import app.session.answer.AnswerRepository
import app.session.choice.ChoiceRepository
import app.session.timing.subitem.SubItemTimingRepository
import app.training.commentary.CommentaryId
import app.training.commentary.FrameCommentary
import app.training.caldenix.holder.CaldenixTrainingCache
import app.training.caldenix.holder.TrainingApiHolder
import app.training.caldenix.holder.SeldaRixApiHolder
import app.training.review.TrainingFunctionsKt
import app.training.session.TrainingSessionId
import app.training.speaking.recording.SpeakingRecording
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import training.entity.TrainingCatalog

/**
 * Of the seven dependencies, four pass straight into each created use case, the choice repository
 * is read in startPlayback, and the other two are only handed out by the getters.
 */
class ItemFrameStudyProvider(
    private val trainingItemRepository: TrainingCatalog,
    private val trainingSessionV2ItemResultRepository: AnswerRepository,
    private val recordTrainingSessionV2SubItemElapsedTimeService: SubItemTimingRepository,
    private val trainingSessionV2ItemStudyRecordRepository: ChoiceRepository,
    private val execSpeechToTextService: TrainingApiHolder,
    private val execScoreSpeakingService: SeldaRixApiHolder,
    private val speechToTextResultRepository: CaldenixTrainingCache,
) : PlaybackUseCase<SpeakingRecording>, PlaybackUseCase.PlaybackScope<FrameCommentary.QuizCommentary> {


    /**
     * Returns the answer repository given at construction, the same instance on every call.
     */
    override fun getTimer(): AnswerRepository {
        return trainingSessionV2ItemResultRepository
    }

    override fun getPlaybackConfig(): TrainingCatalog {
        return trainingItemRepository
    }

    /**
     * Delegates the frame-set lookup to the shared helper, passing this provider as the scope.
     */
    override fun observeResult(
        itemGroup: TrainingDescriptorV2,
        itemId: FrameSetId,
    ): Single<FrameSet> {
        return TrainingFunctionsKt.findCaldenixItem(this, itemGroup, itemId)
    }

    override fun startPlayback(
        sessionId: TrainingSessionId,
        descriptor: TrainingDescriptorV2,
        itemId: FrameSetId,
        frameId: CommentaryId,
    ): Single<SpeakingRecording> {
        // The class argument limits the lookup to QuizCommentary frames, matching this scope's
        // type parameter.
        val frames =
            TrainingFunctionsKt.findFrame(this, descriptor, itemId, frameId, FrameCommentary.QuizCommentary::class.java)
        val itemResult = TrainingFunctionsKt.findOrCreateItemResult(this, sessionId, itemId)
        // Reads every choice stored for the session, then reduces them to the value
        // StudyRecordFinder produces for this frame id.
        val studyRecordSingle = trainingSessionV2ItemStudyRecordRepository.getChoices(sessionId)
            .map(StudyRecordFinder(frameId))

        // zip waits for all three sources and builds the use case only when each one succeeds. An
        // error from any one fails the returned Single, and no use case is created.
        val pra: Single<SpeakingRecording> = Single.zip(
            frames,
            itemResult,
            studyRecordSingle
        ) { frame, itemResult, studyRecord ->
            PlaySttFrameUseCaseImpl(
                sessionId,
                recordTrainingSessionV2SubItemElapsedTimeService,
                frame,
                itemResult,
                studyRecord,
                execSpeechToTextService,
                execScoreSpeakingService,
                speechToTextResultRepository,
            )
        }
        return pra
    }
}
