/*
 * Callback contract for receiving each new push token string, plus a teardown hook.
 */
package app.push

interface TokenListener {
    fun onDestroy()
    fun onNewToken(newToken: String)
}
