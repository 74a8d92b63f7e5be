/*
 * Records a log session's id, the preceding session id and a timestamp.
 */
package app.logging.session

data class LogSession(
    val sessionId: String,
    val preSessionId: String,
    val timestamp: Long
)
