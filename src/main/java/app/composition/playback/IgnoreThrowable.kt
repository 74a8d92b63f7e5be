/*
 * Error callback that accepts any throwable and does nothing.
 */
package app.composition.playback

object IgnoreThrowable : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) { /* ignored */ }
}
