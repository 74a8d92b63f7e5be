/*
 * start marks the frame as started and calls startSubItem for this session and frame, and
 * stopTimer calls finishSubItem. Each recordSpeech call uploads one audio file for recognition.
 * Only non-blank text goes on to scoring, and only a scored attempt adds to the shared sttResults,
 * lastScore and session cache. finishRecording stores answerTime and then writes the step that
 * recorder builds from that state into itemResult, so it should follow the attempts. A frame that
 * was never started reports the step already stored for it.
 */
package app.training.play

import app.speaking.question.QuestionStep
import app.speaking.question.StepId
import app.speaking.score.Grade
import app.speaking.score.ScoreSpeakingResult
import app.speaking.score.SpeechToTextResult
import app.session.timing.subitem.SubItemTimingRepository
import app.training.caldenix.frame.CaldenixTrainingFrameStudyRecord
import app.training.caldenix.holder.CaldenixTrainingCache
import app.training.caldenix.holder.SeldaRixApiHolder
import app.training.caldenix.holder.SttEmptyErrorMapper
import app.training.caldenix.holder.TrainingApiHolder
import app.training.caldenix.result.CaldenixTrainingResult
import app.training.commentary.CommentaryId
import app.training.commentary.FrameCommentary
import app.training.commentary.block.CommentaryLimit
import app.training.json.SpeakingScoringRequest
import app.training.session.TrainingSessionId
import app.training.speaking.recording.SpeakingRecording
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function as RxFunction
import java.io.File
import java.time.Duration
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * One speech-to-text frame of a caldenix training session: sends each recording for recognition
 * and scoring, counts the attempts against the frame's limit, and writes the frame's step into the
 * item result when the frame is finished.
 */
class PlaySttFrameUseCaseImpl(
    override val sessionId: TrainingSessionId,
    override val statistics: SubItemTimingRepository,
    override val trainingSession: FrameCommentary.QuizCommentary,
    val itemResult: CaldenixTrainingResult,
    studyRecord: Any?,
    private val execSpeechToTextService: TrainingApiHolder,
    private val execScoreSpeakingService: SeldaRixApiHolder,
    val speechToTextResultRepository: CaldenixTrainingCache,
) : SpeakingRecording {

    /**
     * Read once from the study record; any other record type, or null, means the frame is not a
     * review.
     */
    private val isReview = (studyRecord as? CaldenixTrainingFrameStudyRecord)?.reviewState != null
    private var timeLimit: Duration = trainingSession.sttDurationLimit
    /**
     * Zero until finishRecording sets it.
     */
    private var answerTime: Duration = Duration.ZERO
    /**
     * Holds one entry per scored recording, and its size drives the remaining-attempt count.
     */
    private val sttResults = mutableListOf<SpeechToTextResult>()
    private var lastScore: ScoreSpeakingResult? = null

    /**
     * When false, recorder yields a skipped step even if scored results exist.
     */
    override var recording: Boolean = false
        private set

    /** Whether this frame was started here; a frame loaded again for its commentary was not. */
    private var started = false

    /**
     * The frame's step as it stands: answered with the last scored recording, else skipped. A frame loaded for its
     * commentary shows the step its recording kept in the item's result.
     */
    override val recorder: QuestionStep.Stt
        get() {
            // A stored step of another type, or no stored step, falls through to building one from
            // this object's state.
            if (!started) (itemResult.frameResults[trainingSession.id] as? QuestionStep.Stt)?.let { return it }
            val stt = sttResults.lastOrNull()
            val score = lastScore
            // Answered needs all three conditions: with recording true but no scored attempt yet,
            // the payload is Skipped with isGiveUp true.
            val payload = if (recording && stt != null && score != null) {
                QuestionStep.Stt.Payload.Answered(stt, score)
            } else {
                QuestionStep.Stt.Payload.Skipped(isGiveUp = true, isMannerMode = false)
            }
            // Each read makes a new random StepId, and the results list is copied so later
            // attempts do not change a step already built.
            return QuestionStep.Stt(StepId(UUID.randomUUID().toString()), trainingSession.id, answerTime, isReview, payload, sttResults.toList())
        }

    override fun setTimeLimit(duration: Duration) {
        timeLimit = duration
    }

    override fun setRecording(recording: Boolean) {
        this.recording = recording
    }

    /**
     * sentence is the path of the recorded audio file; duration is how long it lasts. The server's
     * no-speech answer (400903), like a blank text, is an empty result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun recordSpeech(sentence: String, duration: Duration): Single<SpeakingRecording.RecordingResult> {
        val body = File(sentence).asRequestBody("audio/mp4".toMediaType())
        // A blank recognition returns Empty without calling scoring, so it uses no attempt.
        return execSpeechToTextService.apiClient.postSpeechToText(body)
            .map { SpeechToTextResult(it.item.voiceUri, it.item.utteranceSentence, duration, sentence) }
            .flatMap { stt ->
                if (stt.utteranceSentence.isBlank()) {
                    Single.just(SpeakingRecording.RecordingResult.Empty)
                } else {
                    execScoreSpeakingService.apiClient
                        .postSpeakingScoring(trainingSession.id.rawValue, SpeakingScoringRequest(stt.utteranceSentence))
                        .map { json ->
                            val item = json.item
                            // Grade is matched by its score value, and an unknown grade becomes
                            // Grade.NotSupported.
                            val score = ScoreSpeakingResult(
                                item.rate.toFloat(),
                                Grade.values().firstOrNull { it.score == item.grade } ?: Grade.NotSupported,
                                item.correctWords, item.correctDiffPoints,
                                item.utteranceWords, item.utteranceDiffPoints,
                            )
                            // State changes inside map, so only a successful scoring response
                            // updates it; a failed call leaves the results and the cache as they
                            // were.
                            sttResults.add(stt)
                            lastScore = score
                            // The cache key pairs the session with this frame's id as a written
                            // id. Each success appends to that list and keeps the earlier
                            // attempts.
                            val key = sessionId to CommentaryId.WrittenId(trainingSession.id.rawValue)
                            speechToTextResultRepository.memoryStore[key] =
                                (speechToTextResultRepository.memoryStore[key] ?: emptyList()) + stt
                            // Remaining attempts are the limit minus scored attempts, floored at
                            // 0. A limit of 3 gives Limited(1) after 2 successes and Limited(0)
                            // after 4, and a null limit gives Unlimited.
                            val limit = trainingSession.attemptLimit
                            SpeakingRecording.RecordingResult.Success(
                                if (limit == null) CommentaryLimit.Unlimited
                                else CommentaryLimit.Limited(maxOf(0, limit - sttResults.size)),
                                stt.utteranceSentence,
                            )
                        }
                }
            }
            .onErrorResumeNext(SttEmptyErrorMapper.instance as RxFunction<Throwable, Single<SpeakingRecording.RecordingResult>>)
            .onErrorResumeNext(SttErrorHandler.INSTANCE as RxFunction<Throwable, Single<SpeakingRecording.RecordingResult>>)
    }

    /**
     * Setting started makes recorder build from live state instead of returning the stored step.
     */
    override fun start(duration: Duration, recording: Boolean): Completable {
        timeLimit = duration
        this.recording = recording
        started = true
        return statistics.startSubItem(sessionId, trainingSession.id)
    }

    /**
     * answerTime is set first because the step that recorder builds captures it.
     */
    override fun finishRecording(duration: Duration): Completable = Completable.fromAction {
        answerTime = duration
        itemResult.putFrameResult(recorder)
    }

    /**
     * Reuses start with the current recording flag, so it also marks the frame started and calls
     * startSubItem again.
     */
    override fun startTimer(duration: Duration): Completable = start(duration, recording)

    /**
     * Only calls finishSubItem and stores no step.
     */
    override fun stopTimer(): Completable = statistics.finishSubItem(sessionId, trainingSession.id)

    override fun createPlayer(): Completable = Completable.complete()
}
