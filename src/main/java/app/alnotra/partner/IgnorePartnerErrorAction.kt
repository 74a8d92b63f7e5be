/*
 * Drops every Throwable, leaving the partner app button state unchanged.
 */
package app.alnotra.partner

/**
 * [ErrorAction]
 * エラーが発生した際に特に何も行わない為何もしない
 */
object IgnorePartnerErrorAction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
