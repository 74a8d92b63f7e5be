/*
 * Error callback that discards every Throwable passed to it.
 */
package app.course.voicespeed

internal object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // no-op
    }
}
