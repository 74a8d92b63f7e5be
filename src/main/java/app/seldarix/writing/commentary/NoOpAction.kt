/*
 * Singleton no-argument function whose body is empty, so invoking it has no effect.
 */
package app.seldarix.writing.commentary

object NoOpAction : () -> Unit {
    operator override fun invoke() {
    }
}
