/*
 * Holds one scored utterance: its grade, plus correct and spoken text, each with diff indexes.
 */
package app.speaking.score

data class ScoreSpeakingResult(
    val score: Float,
    val grade: Grade,
    val correctSentence: List<String>,
    val correctSentenceDiffIndexes: List<Int>,
    val utteranceSentence: List<String>,
    val utteranceSentenceDiffIndexes: List<Int>,
)
