/*
 * Contract for anything PausableRegistry can query, pause and later resume.
 */
package app.training.pause

interface Pausable {
    fun resume()

    fun isRunning(): Boolean

    fun pause()
}
