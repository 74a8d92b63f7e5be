/*
 * Contract for a view that both handles and shows restore events.
 */
package app.payment.restore

interface RestoreView {
    fun handleRestoreEvent(event: RestoreEvent)
    fun showRestoreEvent(event: RestoreEvent)
}
