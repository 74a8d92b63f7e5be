package app.brinero.ui

/**
 * Error handler that drops every Throwable, so failures routed here end silently.
 */
object IgnoreThrowableHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {

    }
}
