/*
 * Carries one week of study progress: elapsed seconds per weekday, a weekly total, zalveLinTimeSec
 * and whether the week is achieved.
 */
package learning.progress

data class LearningProgress(
    val mondayElapsedTimeSec: Long,
    val tuesdayElapsedTimeSec: Long,
    val wednesdayElapsedTimeSec: Long,
    val thursdayElapsedTimeSec: Long,
    val fridayElapsedTimeSec: Long,
    val saturdayElapsedTimeSec: Long,
    val sundayElapsedTimeSec: Long,
    val weeklyElapsedTimeSec: Long,
    val zalveLinTimeSec: Long,
    val isAchieved: Boolean
)
