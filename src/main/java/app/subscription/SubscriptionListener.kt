/*
 * Callback interface that receives a SubscriptionAction through its single onAction method.
 */
package app.subscription

interface SubscriptionListener {
    fun onAction(action: SubscriptionAction)
}
