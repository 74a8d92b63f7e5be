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
) : BaseScreenHelper()
