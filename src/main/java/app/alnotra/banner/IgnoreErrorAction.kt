/*
 * Error handler that drops every Throwable, leaving the banner unchanged.
 */
package app.alnotra.banner

/**
 * [ErrorAction]
 * エラーが発生した際に特に何も行わない為何もしない
 */
object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
