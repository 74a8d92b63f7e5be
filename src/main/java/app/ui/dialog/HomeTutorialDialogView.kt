/*
 * The contract the tutorial presenter drives. setProgress receives two string resource IDs, title
 * first and then message.
 */
package app.ui.dialog

import app.ui.base2.ActivityContextProvider

interface HomeTutorialDialogView : ActivityContextProvider {
    fun dismiss()
    fun setProgress(num: Int, num2: Int)
}
