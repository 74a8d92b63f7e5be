/*
 * Navigation actions for the subscription receipt screen, each taking a SubscriptionReceiptEvent.
 */
package app.subscription.receipt

interface SubscriptionReceiptNavigator {

    fun navigateToReceipt(event: SubscriptionReceiptEvent)

    fun navigateBack(event: SubscriptionReceiptEvent)
}
