/*
 * Models the stages of answering a speaking question as a closed set of step types, each exposing
 * its commentary frame through getFrameId. The Stt step carries the speech-to-text results and a
 * payload that is either a skipped question or an answer scored with a grade.
 */
package app.speaking.question

import app.speaking.score.Grade
import app.speaking.score.ScoreSpeakingResult
import app.speaking.score.SpeechToTextResult
import app.training.commentary.CommentaryId
import java.time.Duration

/**
 * 말하기 문제 풀이의 단계.
 */
sealed class QuestionStep {
    /**
     * Each subclass keeps its frame id private and returns it only through this method.
     */
    abstract fun getFrameId(): CommentaryId

    /** 다음 버튼으로 넘어감 */
    data class NextButton(
        val id: StepId,
        private val frameId: CommentaryId
    ) : QuestionStep() {
        override fun getFrameId(): CommentaryId = frameId
    }

    /** 녹음 중 */
    data class VoiceRecording(
        val id: StepId,
        private val frameId: CommentaryId,
        val isGiveUp: Boolean,
    ) : QuestionStep() {
        override fun getFrameId(): CommentaryId = frameId
    }

    /** STT 결과가 나왔음. */
    data class Stt(
        val id: StepId,
        private val frameId: CommentaryId,
        val answerTime: Duration,
        val isReview: Boolean,
        val payload: Payload,
        val sttResults: List<SpeechToTextResult>
    ) : QuestionStep() {

        /**
         * As an expression over a sealed type this when must be exhaustive, so adding a Payload
         * subclass fails to compile until it is listed here; the result itself is discarded.
         */
        init {
            // 모든 payload 종류를 처리하는지 확인
            val checkedPayload = when (payload) {
                is Payload.Skipped -> payload
                is Payload.Answered -> payload
            }
        }

        sealed class Payload {
            /**
             * @property isGiveUp 포기해서 넘어갔는지 여부
             * @property isMannerMode 매너 모드 여부
             */
            data class Skipped(
                val isGiveUp: Boolean,
                val isMannerMode: Boolean
            ) : Payload()

            /**
             * 답변 완료
             */
            data class Answered(
                val speechToTextResult: SpeechToTextResult,
                val scoreSpeakingResult: ScoreSpeakingResult
            ) : Payload() {
                /**
                 * Every Grade is listed with no else branch, so a new grade breaks compilation
                 * here; for example Great gives true, while NotSupported gives false.
                 */
                val isGoodGrade = when (scoreSpeakingResult.grade) {
                    Grade.NiceTry, Grade.NotSupported -> false
                    Grade.Good, Grade.Great, Grade.Excellent -> true
                }
            }
        }

        override fun getFrameId(): CommentaryId = frameId
    }
}
