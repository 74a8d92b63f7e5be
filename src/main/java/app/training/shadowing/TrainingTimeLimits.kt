/*
 * Two fixed timeouts converted from seconds: 5000 and 30000 milliseconds.
 */
package app.training.shadowing

import java.util.concurrent.TimeUnit

object TrainingTimeLimits {
    val shortTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(5)
    val longTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(30)
}
