/*
 * Recording step of a speaking session. It narrows the frame to a quiz commentary and keeps a
 * recording flag and an Stt recorder. Calls set a time limit, start with a duration and recording
 * flag, record a spoken sentence and finish recording, each asynchronous. Each recorded speech
 * resolves to either a success or an empty result.
 */
package app.training.speaking.recording

import app.training.commentary.FrameCommentary
import app.training.commentary.block.CommentaryLimit
import app.training.speaking.session2.SpeakingSession
import app.speaking.question.QuestionStep.Stt
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.Duration

interface SpeakingRecording : SpeakingSession {
    val recording: Boolean
    val recorder: Stt
    override val trainingSession: FrameCommentary.QuizCommentary
    fun setTimeLimit(duration: Duration)
    fun setRecording(recording: Boolean)
    fun recordSpeech(sentence: String, duration: Duration): Single<RecordingResult>
    fun start(duration: Duration, recording: Boolean): Completable
    fun finishRecording(duration: Duration): Completable

    /**
     * Success carries the CommentaryLimit and the recognised sentence. Empty is a singleton with
     * no data.
     */
    sealed class RecordingResult {
        data class Success(
            val availableCount: CommentaryLimit,
            val utteranceSentence: String,
        ) : RecordingResult()
        object Empty : RecordingResult()
    }
}
