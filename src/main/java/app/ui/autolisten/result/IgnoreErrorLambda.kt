/*
 * Singleton error callback that discards any throwable it receives.
 */
package app.ui.autolisten.result

object IgnoreErrorLambda : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}
