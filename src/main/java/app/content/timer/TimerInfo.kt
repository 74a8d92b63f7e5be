/*
 * Time limit in seconds plus an auto-start flag; the milliseconds value is derived once at
 * construction, so 90 gives 90000.
 */
package app.content.timer

import java.util.concurrent.TimeUnit

data class TimerInfo(val timeLimitSec: Long, val isAutoTimerStart: Boolean) {
    val timeLimitMillis: Long = TimeUnit.SECONDS.toMillis(timeLimitSec)
}
