/*
 * One TOEIC result, whose id is a mutable Java field and may be null.
 */
package app.toeic.model

import java.time.LocalDate

data class ToeicScore(
    @JvmField var toeicScoreId: ToeicScoreId?,
    val testDate: LocalDate,
    val totalScore: Int,
    val readingScore: Int,
    val listeningScore: Int,
)
