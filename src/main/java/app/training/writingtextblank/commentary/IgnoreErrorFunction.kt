package app.training.writingtextblank.commentary

/**
 * Passed as onError so that a failed subscription is swallowed rather than rethrown.
 */
object IgnoreErrorFunction : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // errors are deliberately ignored
    }

}
