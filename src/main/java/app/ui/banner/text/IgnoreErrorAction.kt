/*
 * Error callback that accepts any throwable and discards it.
 */
package app.ui.banner.text

object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // do nothing!
    }
}
