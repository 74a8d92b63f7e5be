package app.training.speaking.recording

import app.training.commentary.FrameCommentary
import app.training.commentary.block.CommentaryLimit
import app.training.speaking.session2.SpeakingSession
import app.speaking.question.Stt
import b1.a.i.b.a
import b1.a.i.b.s
import java.time.Duration

interface SpeakingRecording : SpeakingSession {
    val recording: Boolean
    val recorder: Stt
    /**
     * Narrowed so recording sessions only carry quiz commentary.
     */
    override val trainingSession: FrameCommentary.QuizCommentary
    fun setTimeLimit(duration: Duration)
    fun setRecording(recording: Boolean)
    fun recordSpeech(sentence: String, duration: Duration): s<RecordingResult>
    fun start(duration: Duration, recording: Boolean): a
    fun finishRecording(duration: Duration): a

    /**
     * Sealed, so a when over results must cover both Success and Empty.
     */
    sealed class RecordingResult {
        data class Success(
            val availableCount: CommentaryLimit,
            val utteranceSentence: String,
        ) : RecordingResult()
        /**
         * Carries no sentence or limit, unlike Success.
         */
        object Empty : RecordingResult()
    }
}
