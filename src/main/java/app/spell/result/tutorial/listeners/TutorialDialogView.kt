/*
 * A tutorial dialog that supplies an activity context and can be dismissed.
 */
package app.spell.result.tutorial.listeners

import app.ui.base2.ActivityContextProvider

interface TutorialDialogView: ActivityContextProvider {
    fun dismiss()
}
