/*
 * Wraps a push token string, and compares tokens by that string.
 */
package app.push.token

data class PushToken(val value: String)
