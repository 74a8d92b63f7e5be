/*
 * Adds no members to ActivityContextProvider; it types PaymentStatusNavigator arguments.
 */
package app.payment.status

import app.ui.base2.ActivityContextProvider

interface PaymentStatusEvent : ActivityContextProvider
