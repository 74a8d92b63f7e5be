/*
 * Counseling sheet screen contract, able to show a message and close itself.
 */
package app.coaching.counselingsheet

import app.ui.base2.ActivityContextProvider

interface CounselingSheetView : ActivityContextProvider {
    fun showMessage(message: String)
    fun close()
}
