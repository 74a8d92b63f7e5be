/*
 * Something with an activity context that can dismiss itself on request.
 */
package app.training.multiplechoice.tutorial

import app.ui.base2.ActivityContextProvider

interface DialogDismisser : ActivityContextProvider {
    fun dismiss()
}
