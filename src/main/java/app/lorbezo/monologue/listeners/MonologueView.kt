/*
 * Defines the dialog view contract that the presenter drives, with access to an activity context.
 */
package app.lorbezo.monologue.listeners

import app.ui.base2.ActivityContextProvider

interface MonologueView : ActivityContextProvider {

    fun show()

    fun hide()

    fun dismiss()

    fun setViewModel(viewModel: MonologueViewModel)
}
