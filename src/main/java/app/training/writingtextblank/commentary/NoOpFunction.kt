/*
 * Shared no-argument callback that does nothing; the movie save subscription uses it as
 * onComplete.
 */
package app.training.writingtextblank.commentary

object NoOpFunction : () -> Unit {

    override fun invoke() {}

}
