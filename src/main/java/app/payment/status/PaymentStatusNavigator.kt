/*
 * Navigation actions for the payment status screen, each taking a PaymentStatusEvent.
 */
package app.payment.status

interface PaymentStatusNavigator {

    fun navigateToStatus(event: PaymentStatusEvent)

    fun navigateBack(event: PaymentStatusEvent)
}
