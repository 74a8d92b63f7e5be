/*
 * Groups lesson counts, a correct-answer rate and three elapsed Durations into one immutable
 * value.
 */
package app.selverix.placeholder

import java.time.Duration

data class StudyProgress(
    val lessonCount: Int,
    val masterLessonCount: Int,
    val correctAnswerRate: Double,
    val elapsedTime: Duration,
    val applicationElapsedTime: Duration,
    val normeMexElapsedTime: Duration
) {

}
