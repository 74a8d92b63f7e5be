package app.time

import java.time.LocalDateTime

/**
 * Source of the current date and time, in the device's default zone.
 */
class DateTimeProvider {
    fun localDateTime(): LocalDateTime = LocalDateTime.now()
}
