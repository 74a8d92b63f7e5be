/*
 * Singleton no-op action, passed wherever a () -> Unit is required but nothing should happen.
 */
package app.speaking.commentary.callbacks

object EmptyCommentaryAction : () -> Unit {
    override fun invoke() {
    }
}
