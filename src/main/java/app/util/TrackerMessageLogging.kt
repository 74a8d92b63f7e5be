package app.util

import app.analytics2.AnalyticsTracker

/**
 * Logs a chat step under its event name, with the channel and message when given.
 */
fun AnalyticsTracker.logMessage(eventName: String, channelId: String? = null, message: String? = null) =
    logError(eventName, channelId, message)
