package app.menu.dialog

import app.ui.base2.ActivityContextProvider

/**
 * A dismissable dialog that can also supply an activity context.
 */
interface Dialog2 : ActivityContextProvider {
    /** ダイアログを閉じるため */
    fun dismiss()
}
