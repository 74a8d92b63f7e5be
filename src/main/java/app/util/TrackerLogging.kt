package app.util

import app.analytics2.AnalyticsTracker

/**
 * Sends a throwable to the tracker's exception log; a tag, when given, goes along as its one
 * parameter.
 */
fun AnalyticsTracker.logThrowable(throwable: Throwable, tag: String? = null) =
    logException(throwable, listOfNotNull(tag))

fun logThrowable(tracker: AnalyticsTracker, throwable: Throwable) = tracker.logThrowable(throwable)

/** Logs an event under tag, with an optional message, to the tracker's error log. */
fun AnalyticsTracker.logWithTag(tag: String, message: String? = null) = logError(tag, null, message)
