package app.learningprogress.ui.listener

import app.ui.base2.BaseScreenHelper

/**
 * All times are in seconds and copied as-is from the loaded stats. The weekly total is not
 * recomputed from the days.
 */
data class LearningProgressViewModel(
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
) : BaseScreenHelper() {
    /** The plan's weekly time (goal), which the screen shows as hours and minutes. */
    val learningTimeSec: Long get() = zalveLinTimeSec
    /** The week's study time, which the progress view animates towards the goal. */
    val progressRatio: Double get() = weeklyElapsedTimeSec.toDouble()
    val achieved: Boolean get() = isAchieved
    val monday: Long get() = mondayElapsedTimeSec
    val tuesday: Long get() = tuesdayElapsedTimeSec
    val wednesday: Long get() = wednesdayElapsedTimeSec
    val thursday: Long get() = thursdayElapsedTimeSec
    val friday: Long get() = fridayElapsedTimeSec
    val saturday: Long get() = saturdayElapsedTimeSec
    val sunday: Long get() = sundayElapsedTimeSec
}
