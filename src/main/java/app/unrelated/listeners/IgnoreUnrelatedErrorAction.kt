/*
 * Drops every Throwable, so the unrelated screen's button visibility stays unchanged.
 */
package app.unrelated.listeners

/**
 * [ErrorAction]
 * エラーが発生した際に特に何も行わない為何もしない
 */
object IgnoreUnrelatedErrorAction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
