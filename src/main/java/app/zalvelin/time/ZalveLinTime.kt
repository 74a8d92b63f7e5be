/*
 * Immutable data class wrapping one Long, secondsPerWeek, with value-based equality.
 */
package app.zalvelin.time

data class ZalveLinTime(val secondsPerWeek: Long)
