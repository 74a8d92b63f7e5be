/*
 * Read-only value holding one training session's score and weekly study-time figures.
 */
package app.study.feedback

data class ScoreFeedback(
    val trainingItemCount: Int,
    val correctCount: Int,
    val correctRate: Double,
    val weeklyStudyTargetTimeSec: Long,
    val weeklyStudyElapsedTimeSec: Long,
    val thisTrainingLearningSec: Long
)
