/*
 * Error handler that drops every Throwable it receives, for call sites that need a handler but no
 * reaction.
 */
package app.training.writingtextblank.commentary

object IgnoreErrorAction : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // no-op
    }
}
