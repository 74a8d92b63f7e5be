/*
 * Formats timestamps in the system time zone for display. formatRelativeDate compares calendar
 * dates rather than elapsed hours. formatDate shows a clock time for today and a month/day
 * otherwise. isSameDay gives both methods their day comparison.
 */
package app.ui.handler

import android.content.Context
import app.time.zone.TimeZones
import jp.studysapurienglish.everyday.R
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date

object DateFormatter {
    @JvmStatic fun formatRelativeDate(context: Context, unixTime: Long): CharSequence {
        // Zero or negative timestamps are treated as missing and shown with the empty-date string.
        if (unixTime <= 0) {
            return context.getString(R.string.date__empty)
        }

        val today = System.currentTimeMillis()

        // Counts whole calendar days between local dates; 23:59 yesterday against 00:01 today
        // gives 1.
        val difference = ChronoUnit.DAYS.between(
                Instant.ofEpochMilli(unixTime).atZone(TimeZones.getSystemZone()).toLocalDate(),
                Instant.ofEpochMilli(today).atZone(TimeZones.getSystemZone()).toLocalDate()
        )

        return when {
            // Seven or more days back, for example 7, shows the full date, such as 2024/03/01.
            difference > 6L -> {
                val format = "yyyy/MM/dd"
                DateTimeFormatter.ofPattern(format)
                        .let {
                            val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(unixTime), TimeZones.getSystemZone())
                            time.format(it)
                        }
            }
            // One to six days back shows the relative text with the day count.
            difference > 0 -> context.getString(R.string.date__within_one_week, difference)
            else -> context.getString(R.string.date__today)
        }
    }

    fun formatTime(date: Date): String {
        val format = "HH:mm"
        return DateTimeFormatter.ofPattern(format).let {
            val time = LocalDateTime.ofInstant(date.toInstant(), TimeZones.getSystemZone())
            time.format(it)
        }
    }

    /**
     * For example, a time from earlier today shows as 14:05, while one from another day shows as
     * 3/7.
     */
    fun formatDate(date: Date): String {
        val time = LocalDateTime.ofInstant(date.toInstant(), TimeZones.getSystemZone())
        val format = if (isSameDay(date.time, Date().time, TimeZones.getSystemZone())) {
            "HH:mm"
        } else {
            "M/d"
        }
        return DateTimeFormatter.ofPattern(format).let {
            time.format(it)
        }
    }

    /**
     * Both instants become dates in the given zone, so the answer changes with the zone near
     * midnight.
     */
    fun isSameDay(epochMillis1: Long, epochMillis2: Long, zoneId: ZoneId): Boolean {
        val zoned1 = ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis1), zoneId)
        val zoned2 = ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis2), zoneId)
        return zoned1.toLocalDate() == zoned2.toLocalDate()
    }
}
