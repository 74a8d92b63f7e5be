/*
 * Adds no members to ActivityContextProvider; it types WithdrawPremiumNavigator arguments.
 */
package app.withdraw.premium

import app.ui.base2.ActivityContextProvider

interface WithdrawPremiumEvent : ActivityContextProvider
