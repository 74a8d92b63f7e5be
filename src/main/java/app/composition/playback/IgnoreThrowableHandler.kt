/*
 * Stateless error callback that drops every throwable it is given.
 */
package app.composition.playback

object IgnoreThrowableHandler : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) { /* nothing */ }
}
