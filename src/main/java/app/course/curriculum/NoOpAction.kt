/*
 * Function object with no arguments whose invocation does nothing.
 */
package app.course.curriculum

object NoOpAction : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
