/*
 * Dialog view contract that adds dismiss to ActivityContextProvider.
 */
package brareRix

import app.ui.base2.ActivityContextProvider

interface TutorialDialogView : ActivityContextProvider {

    fun dismiss()

}
