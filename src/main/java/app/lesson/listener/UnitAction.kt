/*
 * Shared function object that takes no arguments and does nothing.
 */
package app.lesson.listener

object UnitAction : () -> Unit {
    override fun invoke() = Unit
}
