package app.speaking.score

import java.time.Duration

/**
 * 음성을 텍스트로 변환한 결과.
 */
data class SpeechToTextResult(
    val voiceGcsUri: String,
    val utteranceSentence: String,
    val utteranceTime: Duration,
    val voiceLocalPath: String,
)
