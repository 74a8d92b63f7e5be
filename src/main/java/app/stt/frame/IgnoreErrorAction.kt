package app.stt.frame

/**
 * Error handler that drops the throwable, used for the delayed bottom-operation update.
 */
object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Errors are ignored.
    }
}
