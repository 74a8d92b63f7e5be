package app.util

import java.time.Duration

/** Extension form of UtilsKt.ceilToMinutes that Kotlin callers use: rounds partial minutes up. */
fun Duration.ceilToMinutes(): Duration = UtilsKt.ceilToMinutes(this)

/** Extension form of UtilsKt.minutesOfHour: the minutes within the hour. */
fun Duration.minutesOfHour(): Int = UtilsKt.minutesOfHour(this)
