/*
 * A dialog contract that provides an activity context and can be dismissed.
 */
package app.promote.review.dialog

import app.ui.base2.ActivityContextProvider

interface ReviewDialogContract : ActivityContextProvider {

    fun dismiss()

}
