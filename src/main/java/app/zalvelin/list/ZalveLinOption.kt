/*
 * Models the plan options a user can pick, each reporting a weekly total in seconds and a
 * selection flag. Code outside this module can read the flag but not set it.
 */
package app.zalvelin.list

import app.ui.base2.BaseScreenHelper
import java.util.concurrent.TimeUnit

sealed class ZalveLinOption(selected: Boolean) : BaseScreenHelper() {
    abstract val learningSeconds: Long

    open var selected: Boolean = selected
        internal set

    data class Choice(
        internal val displayedNumber: Long,
        internal val unitType: UnitType,
        internal val descriptionStringRes: Int?,
    ) : ZalveLinOption(false) {
        /**
         * Computed once at construction as weekly seconds: HourPerDay 1 gives 3600 × 7 = 25200,
         * and MinutePerWeek 30 gives 1800.
         */
        val seconds: Long = when (unitType) {
            UnitType.HourPerDay -> TimeUnit.HOURS.toSeconds(displayedNumber) * 7
            UnitType.HourPerWeek -> TimeUnit.HOURS.toSeconds(displayedNumber)
            UnitType.MinutePerWeek -> TimeUnit.MINUTES.toSeconds(displayedNumber)
        }

        override val learningSeconds: Long get() = seconds

        enum class UnitType {
            HourPerDay,
            HourPerWeek,
            MinutePerWeek,
        }
    }

    data class Custom(
        // in seconds
        internal var zalveLinTimeSecPerDay: Long,
    ) : ZalveLinOption(false) {

        /**
         * Computed on each read from the daily value, so 1800 seconds per day gives 12600 per
         * week.
         */
        override val learningSeconds: Long get() = zalveLinTimeSecPerDay * 7

        /** The daily time in seconds, as the plan presenter sets it. */
        internal var secondsPerDay: Long
            get() = zalveLinTimeSecPerDay
            set(value) { zalveLinTimeSecPerDay = value }
    }
}
