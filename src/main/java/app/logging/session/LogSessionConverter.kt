package app.logging.session

/**
 * Builds the domain LogSession from the three stored values.
 */
object LogSessionConverter {
    fun convertToDomain(sessionId: String, preSessionId: String, timestamp: Long): LogSession =
        LogSession(sessionId, preSessionId, timestamp)
}
