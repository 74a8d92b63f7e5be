/*
 * The validate factory produces an answer's word count and validity. Each ValidateResult subclass
 * fixes isValid, which is false for a hasSurrogate hit or for more than 3000 characters.
 */
package app.writing.training.listeners

import app.util.hasSurrogate

data class WritingTrainingValidateAnswerModel(
    @JvmField val wordCount: Int,
    val validateResult: ValidateResult
) {

    sealed class ValidateResult(val isValid: Boolean) {
        class SurrogateResult : ValidateResult(false)
        class TooLongResult : ValidateResult(false)
        class ValidResult : ValidateResult(true)
    }

    companion object {
        @JvmStatic
        fun validate(s: String?): WritingTrainingValidateAnswerModel {
            var validateResult: ValidateResult? = null
            var wordCount = 0
            s?.let {
                val spaceRegex = "\\s"
                // Splitting on single whitespace leaves empty pieces between repeated spaces, so
                // only non-blank pieces count: "a  b" gives 2.
                val words = s.split(spaceRegex.toRegex())

                words.forEach {
                    if (!it.isBlank()) {
                        wordCount++
                    }
                }

                // hasSurrogate is checked first. Null input skips this block and yields
                // ValidResult with 0 words.
                validateResult = when {
                    hasSurrogate(s) -> ValidateResult.SurrogateResult()
                    s.length > 3000 -> ValidateResult.TooLongResult()
                    else -> ValidateResult.ValidResult()
                }
            }

            return WritingTrainingValidateAnswerModel(wordCount, validateResult
                ?: ValidateResult.ValidResult())
        }
    }
}
