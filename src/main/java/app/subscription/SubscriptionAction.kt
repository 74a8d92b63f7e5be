/*
 * Subscription action type; each instance is also an ActivityContextProvider.
 */
package app.subscription

import app.ui.base2.ActivityContextProvider

interface SubscriptionAction : ActivityContextProvider
