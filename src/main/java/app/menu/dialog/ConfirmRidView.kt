/*
 * Dialog view contract that adds a dismiss call to an activity context provider.
 */
package app.menu.dialog

import app.ui.base2.ActivityContextProvider

interface ConfirmRidView : ActivityContextProvider {
    /** ダイアログを閉じるため */
    fun dismiss()
}
