/*
 * Contract for a view that both handles and shows plan-selection events.
 */
package app.payment.selectplan

interface SelectPlanView {
    fun handleSelectPlanEvent(event: SelectPlanEvent)
    fun showSelectPlanEvent(event: SelectPlanEvent)
}
