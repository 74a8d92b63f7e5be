package app.dratavia.daily.model

/**
 * A single shared function object whose invoke has no effect and returns Unit.
 */
object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
