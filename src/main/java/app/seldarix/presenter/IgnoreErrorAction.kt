/*
 * Error consumer singleton that discards any throwable it receives.
 */
package app.seldarix.presenter

object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // NOP
    }
}
